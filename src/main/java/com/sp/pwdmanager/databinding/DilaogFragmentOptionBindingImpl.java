/*
 * Builds the options binding. mapBindings fills four slots from the inflated root, the root being
 * a LinearLayout and the three rows ConstraintLayouts, and the constructor casts them into the
 * superclass's fields. No variables or observed fields exist, so rebinding only clears a dirty
 * flag.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.pwdmanager.R;

public class DilaogFragmentOptionBindingImpl extends DilaogFragmentOptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order: view 1, edit 2, delete 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewConstraintLayout, 1);
        sViewsWithIds.put(R.id.editConstraintLayout, 2);
        sViewsWithIds.put(R.id.deleteConstraintLayout, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DilaogFragmentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the LinearLayout root at 0 and view, edit, delete at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DilaogFragmentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reversed, 3, 2, 1, because the superclass takes delete, edit, view; a
        // mistake here would give a field the wrong row.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        // The cast to LinearLayout throws ClassCastException if the layout's root type changes.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings
                // clears it.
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
