/*
 * Concrete binding that fills a setting row's icon and label from a Setting. Setters and
 * invalidateAll only record bits in mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings later takes and clears those bits and, if any are set, copies imageResource and
 * settingName onto the views. Bit 0x1 marks a new obj and bit 0x2 marks a full invalidation.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sp.pwdmanager.R;
import com.sp.pwdmanager.ui.setting.Setting;

public class ItemSettingBindingImpl extends ItemSettingBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have no binding expression are found by ID and placed in slots 3 and 4 of the
    // five-slot array that mapBindings fills.
    sViewsWithIds.put(R.id.arrowRight, 3);
    sViewsWithIds.put(R.id.separatorView, 4);
  }

  public long mDirtyFlags = -1L;

  public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.imgSetting.setTag(null);
    this.mainConstraintLayout.setTag(null);
    this.settingName.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes the views even if setObj is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 2 (the obj) is accepted; any other ID returns false and leaves the binding
    // unchanged.
    if (2 == variableId) {
      setObj((Setting) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable Setting Obj) {
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setObj that arrives during binding sets a fresh
      // bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int objImageResource = 0;
    java.lang.String objSettingName = null;
    com.sp.pwdmanager.ui.setting.Setting obj = mObj;

    // Mask 0x3 covers both bits: after invalidateAll the flags are 2, and 2 & 3 = 2, so the views
    // are refreshed. With a null obj the icon gets resource 0 and the label gets null.
    if ((dirtyFlags & 0x3L) != 0) {
        // read obj
        if (obj != null) {
            // read obj.imageResource
            objImageResource = obj.imageResource;
            // read obj.settingName
            objSettingName = obj.settingName;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.imgSetting.setImageResource(objImageResource);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingName, objSettingName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): obj
      flag 1 (0x2L): null
    flag mapping end*/
}
