/*
 * Builds the web page binding from the inflated root. mapBindings places the toolbar, WebView and
 * spinner into slots 1 to 3 by id and the root into slot 0, and the constructor casts each slot to
 * its field. With no variables or observed fields, the binding methods only set and clear a dirty
 * flag.
 */
package com.sp.pwdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.pwdmanager.R;
import com.sp.pwdmanager.utils.customviews.ObservableWebView;

public class DialogFragmentPrivacyPolicyBindingImpl extends DialogFragmentPrivacyPolicyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order: toolbar 1, WebView 2, progress 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ppToolbar, 1);
        sViewsWithIds.put(R.id.wvPrivacy, 2);
        sViewsWithIds.put(R.id.privacyProgress, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogFragmentPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogFragmentPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is toolbar, spinner, WebView, which is slots 1, 3, 2; the indexes must
        // follow the table, not the argument order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ProgressBar) bindings[3]
            , (ObservableWebView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any id is reported as set, and nothing is stored.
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
