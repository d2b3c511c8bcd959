/*
 * Concrete feedback-dialog binding. A static table places the title, feedback field and submit
 * button in slots 1 to 3 of a four-slot array, with slot 0 holding the root, and the private
 * constructor passes them to the parent's constructor and keeps the root in its own field. A
 * dirty-flag long guarded by the instance lock tracks a pending rebind, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.pwdmanager.R;

public class DialogFragmentFeedbackBindingImpl extends DialogFragmentFeedbackBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each index here must match the cast in the constructor; a wrong index could throw
        // ClassCastException or put the wrong view into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleAppCompatTextView, 1);
        sViewsWithIds.put(R.id.feedbackAppCompatEditText, 2);
        sViewsWithIds.put(R.id.submitAppCompatButton, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogFragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogFragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer before this body ran.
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
