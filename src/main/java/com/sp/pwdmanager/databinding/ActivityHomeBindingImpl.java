/*
 * Concrete home-screen binding. A static id table tells the library which slot of a four-slot
 * array each found view goes into, and the private constructor casts those slots into the parent's
 * fields. A long of dirty flags, read and written under the instance lock, records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sp.pwdmanager.R;
import com.sp.pwdmanager.ui.home.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
        // root is found by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeToolbar, 1);
        sViewsWithIds.put(R.id.toHidebackIocnToolbar, 2);
        sViewsWithIds.put(R.id.navigationBottomView, 3);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root in slot 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (BottomNavigationView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Clears the layout tag that was used to locate the root, leaving the view's tag unset.
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Java runs the field initializer before this constructor body, so this replaces
                // the all-ones starting value with a single bit; any nonzero value counts as a
                // pending rebind.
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
        // Only variable id 3 is routed to setViewModel; any other id makes the method return
        // false.
        if (3 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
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
