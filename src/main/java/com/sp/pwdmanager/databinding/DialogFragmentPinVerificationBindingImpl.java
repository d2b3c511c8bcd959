/*
 * Builds the PIN prompt binding. mapBindings fills four slots from the inflated root, using the
 * static table for slots 1 to 3, and the constructor casts those slots into the superclass's
 * fields and the root into mboundView0. The layout has no variables or observed fields, so binding
 * only moves a dirty flag between set and clear.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.sp.pwdmanager.R;

public class DialogFragmentPinVerificationBindingImpl extends DialogFragmentPinVerificationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order: PIN field 1, check box 2, verify 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinTextInputEditText, 1);
        sViewsWithIds.put(R.id.showHidePinAppCompatCheckBox, 2);
        sViewsWithIds.put(R.id.verifyAppCompatButton, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogFragmentPinVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three table ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogFragmentPinVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here parameter order matches slot order 1, 2, 3, so changing the table means changing
        // these indexes too.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatButton) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables exist, so any id is reported as set and the value is dropped.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
