/*
 * Shows an account's name in a list row. setDataModel stores the entity, raises dirty bit 0x1,
 * notifies property 1 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock. When bit 0x1 or 0x2 is set, it writes the entity's name into the row's text
 * view, or null when there is no entity.
 */
package com.sp.pwdmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sp.pwdmanager.data.local.enitity.AccountEntity;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    @NonNull
    public final TextView mboundView1;

    public ItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card and the name text, which is found by its binding_1 tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is both slot 0 and the superclass's mainCardView, so its tag is cleared through
        // that field.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.mainCardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full pass: after construction the flags are 0x2, so the first
                // executeBindings writes the name even before any model is set.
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
        // Variable id 1 is dataModel; any other id is refused.
        if (1 == variableId) {
            setDataModel((AccountEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable AccountEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 marks the name text as stale; combined with 0x2 left from construction, the
            // flags become 0x3, and 0x3 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setDataModel that arrives while views are
            // being written raises its bit again and gets a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        String dataModelName = null;
        AccountEntity dataModel = mDataModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // read dataModel.name
            if (dataModel != null) {
                dataModelName = dataModel.getName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
