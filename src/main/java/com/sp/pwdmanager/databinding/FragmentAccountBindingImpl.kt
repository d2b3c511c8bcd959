/*
 * Data binding implementation for the account screen layout. It maps the layout's views, holds the
 * AccountViewModel and copies the view model's account LiveData into the RecyclerView's
 * HomeAdapter. Setting the view model, invalidating or a LiveData change sets bits in mDirtyFlags
 * under a lock and requests a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData observer and refills the adapter. Bit 0x1 marks a list change, 0x2 a
 * new view model and 0x4 a full invalidation, and all three fall inside the 0x7 mask that triggers
 * the list update.
 */
package com.sp.pwdmanager.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sp.pwdmanager.R
import com.sp.pwdmanager.data.local.enitity.AccountEntity
import com.sp.pwdmanager.ui.account.AccountViewModel
import com.sp.pwdmanager.ui.home.HomeAdapter

class FragmentAccountBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAccountBinding(
    bindingComponent,
    root,
    1,
    bindings[3] as LottieAnimationView,
    bindings[2] as FloatingActionButton,
    bindings[1] as RecyclerView
) {
    /**
     * mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the RecyclerView, and 2 and
     * 3 the views listed in sViewsWithIds. These slots match the casts in the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    val mboundView0: ConstraintLayout
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 3 is the viewModel variable, the same id that setViewModel notifies. Any other id
        // returns false so the caller knows nothing was set.
        if (3 == variableId) {
            viewModel = variable as com.sp.pwdmanager.ui.account.AccountViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: com.sp.pwdmanager.ui.account.AccountViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Marks only the view-model bit, but executeBindings masks with 0x7, so a new view
            // model still re-reads and re-observes its list.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4 instead of OR-ing, which still falls inside the 0x7
            // mask, so the next pass reloads everything.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the accountList LiveData registered in executeBindings; other
            // fields are not tracked.
            0 -> return onChangeViewModelAccountList(`object` as LiveData<List<AccountEntity>?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelAccountList(
        ViewModelAccountList: LiveData<List<AccountEntity>?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and zeroing the flags together means a change that arrives during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        //  observable field
        var ViewModelAccountListValue: List<AccountEntity?>? = null
        val ViewModel = mViewModel
        val accountListDirtyFlags =
            dirtyFlags and 0x7L
        var ViewModelAccountList: LiveData<List<AccountEntity>>? = null
        if (accountListDirtyFlags != 0L) {


            //  read ViewModel.accountList
            ViewModelAccountList = ViewModel?.accountList
            // Registering under field 0 moves the observer to the current LiveData, so a replaced
            // view model's old list stops triggering rebinds.
            updateLiveDataRegistration(0, ViewModelAccountList)


            //  read ViewModel.accountList.getValue()
            ViewModelAccountListValue = ViewModelAccountList?.value
        }
        // batch finished
        if (accountListDirtyFlags != 0L) {
            val pwdRecyclerViewAdapter = pwdRecyclerView.adapter as HomeAdapter?
            if (pwdRecyclerViewAdapter != null && ViewModelAccountList!!.value != null) {
                val accountListValue = ViewModelAccountList.value!!
                // The adapter keeps its own list, so every pass clears and refills it. For
                // example, deleting one of four accounts redraws three rows, and deleting the last
                // one leaves the list empty.
                if (!accountListValue.isEmpty()) {
                    //  check if data can be update to list
                    pwdRecyclerViewAdapter.accountList.clear()
                    pwdRecyclerViewAdapter.accountList.addAll(accountListValue as ArrayList<AccountEntity>)
                    pwdRecyclerViewAdapter.notifyDataSetChanged()
                } else {
                    //  clear all data
                    pwdRecyclerViewAdapter.accountList.clear()
                    pwdRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // dirty flag
    var mDirtyFlags = -0x1L

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        pwdRecyclerView.setTag(null)
        setRootTag(root)
        // Queues the first binding pass as soon as the views are mapped.
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These views have ids but no binding expressions, so they are looked up by id into
            // slots 2 and 3.
            sViewsWithIds.put(R.id.addAccountFloatingActionButton, 2)
            sViewsWithIds.put(R.id.accountLottieAnimationView, 3)
        }
    }
}
