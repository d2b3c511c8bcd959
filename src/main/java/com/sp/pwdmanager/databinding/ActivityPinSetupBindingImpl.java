/*
 * Concrete PIN setup binding. A static table gives each of nine view ids a slot from 1 to 9 in a
 * ten-slot array, with the root in slot 0, and the private constructor casts those slots into the
 * parent's fields and its own root field. A dirty-flag long guarded by the instance lock records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.pwdmanager.R;

public class ActivityPinSetupBindingImpl extends ActivityPinSetupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // setUpPinAppCompatButton goes to slot 9 and is read back as bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinToolbar, 1);
        sViewsWithIds.put(R.id.pinAppCompatImageView, 2);
        sViewsWithIds.put(R.id.currentPinAppCompatEditText, 3);
        sViewsWithIds.put(R.id.showHideCurrentPinAppCompatCheckBox, 4);
        sViewsWithIds.put(R.id.pin1AppCompatEditText, 5);
        sViewsWithIds.put(R.id.showHidePin1AppCompatCheckBox, 6);
        sViewsWithIds.put(R.id.pin2AppCompatEditText, 7);
        sViewsWithIds.put(R.id.showHidePin2AppCompatCheckBox, 8);
        sViewsWithIds.put(R.id.setUpPinAppCompatButton, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityPinSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPinSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            , (AppCompatButton) bindings[9]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatCheckBox) bindings[8]
            );
        // The root ConstraintLayout is kept in this class's own field, then the tag used to find
        // it is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, which Java assigns before this
                // constructor body runs, with a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
