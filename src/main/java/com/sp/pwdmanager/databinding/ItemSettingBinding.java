/*
 * Data-binding contract for one setting row. It keeps the row's image, root layout and name views
 * as final fields, and holds a bindable Setting in mObj. A concrete subclass must implement setObj
 * to store the Setting and schedule a rebind. getObj returns whatever was last stored, or null
 * before any set, and does no other work.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.pwdmanager.ui.setting.Setting;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView settingName;

  @Bindable
  public Setting mObj;

  public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, AppCompatImageView imgSetting, ConstraintLayout mainConstraintLayout,
      View separatorView, TextView settingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSetting = imgSetting;
    this.mainConstraintLayout = mainConstraintLayout;
    this.settingName = settingName;
  }

  public abstract void setObj(@Nullable Setting obj);

  @Nullable
  public Setting getObj() {
    return mObj;
  }
}
