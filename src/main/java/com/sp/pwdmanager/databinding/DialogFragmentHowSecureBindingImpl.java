/*
 * Binds ten ids of its layout to typed views. The static table gives each id a slot, mapBindings
 * fills an array of those slots from the inflated root, and the private constructor casts each
 * slot and passes it to the superclass. The layout declares no variables and observes nothing. Its
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.pwdmanager.R;

public class DialogFragmentHowSecureBindingImpl extends DialogFragmentHowSecureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secureToolbar, 1);
        sViewsWithIds.put(R.id.imageImageView, 2);
        sViewsWithIds.put(R.id.question1AppCompatTextView, 3);
        sViewsWithIds.put(R.id.answer1AppCompatTextView, 4);
        sViewsWithIds.put(R.id.imageImageView3, 5);
        sViewsWithIds.put(R.id.question3AppCompatTextView, 6);
        sViewsWithIds.put(R.id.answer3AppCompatTextView, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.imageImageView6, 9);
        sViewsWithIds.put(R.id.answer6AppCompatTextView, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogFragmentHowSecureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten table ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogFragmentHowSecureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: answers 4, 7, 10,
        // then images 2, 5, 9, questions 3, 6, then plain views 1 and 8, so a swapped index hands
        // the wrong view to a field. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[1]
            , (View) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stays set until executeBindings runs.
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
            // No variables exist, so every id is reported as set and the value is dropped.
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
