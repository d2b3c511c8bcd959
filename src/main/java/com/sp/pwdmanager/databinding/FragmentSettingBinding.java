/*
 * Holds the settings page's row list and version label, plus the SettingViewModel set on it.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.pwdmanager.ui.setting.SettingViewModel;

/**
 * Views of the settings page: the list of rows and the version label.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final AppCompatTextView versionNameTextView;

  /**
   * Null until setViewModel runs; getViewModel simply returns it.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingRecyclerView, AppCompatTextView versionNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingRecyclerView = settingRecyclerView;
    this.versionNameTextView = versionNameTextView;
  }

  /**
   * FragmentSettingBindingImpl stores the model here without raising any dirty flag, so setting it
   * rewrites no view.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }
}
