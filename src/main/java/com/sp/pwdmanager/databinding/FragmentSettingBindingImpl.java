/*
 * Builds the settings page binding. mapBindings fills three slots from the inflated root, and the
 * constructor casts the list and label into the superclass's fields. setVariable routes id 3 to
 * setViewModel, which only stores the model, so no view depends on it, and executeBindings just
 * clears the dirty flags that invalidateAll raises.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.pwdmanager.R;
import com.sp.pwdmanager.ui.setting.SettingViewModel;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order: list 1, version label 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingRecyclerView, 1);
        sViewsWithIds.put(R.id.versionNameTextView, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the list at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; setViewModel raises no bit of its own.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is viewModel; any other id is refused.
        if (3 == variableId) {
            // A value of another type throws ClassCastException; null passes the cast and clears
            // the model.
            setViewModel((SettingViewModel) variable);
        }
        else {
            // false tells the caller the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing here touches mDirtyFlags or calls notifyPropertyChanged, so a new model schedules no
     * rebind and notifies no listener.
     */
    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // The view model holds no state, so nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
