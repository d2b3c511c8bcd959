/*
 * Shows AccountEntity rows through ItemAccountBinding and reports card taps to the listener.
 * onCreateViewHolder creates only AccountViewHolder instances, which onBindViewHolder casts back
 * to before binding the item. accountList is read directly, so callers that change it must notify
 * the adapter.
 */
package com.sp.pwdmanager.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sp.pwdmanager.data.local.enitity.AccountEntity
import com.sp.pwdmanager.databinding.ItemAccountBinding
import com.sp.pwdmanager.ui.base.BaseRecyclerViewAdapter
import com.sp.pwdmanager.ui.base.BaseViewHolder

class HomeAdapter(
    context: Context,
    val accountList: ArrayList<AccountEntity>,
    listener: BaseRecyclerViewAdapter.RecyclerItemClickListener
) : BaseRecyclerViewAdapter() {

    init {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return accountList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as AccountViewHolder

        val item = accountList[position]
        viewHolder.view.dataModel = item

        viewHolder.view.mainCardView.setOnClickListener {
            // The flag is the position captured at bind time.
            listener?.onItemClick(item, position)
        }

        // Applies the binding right away instead of on the next frame, so a recycled row does not
        // briefly show its old data.
        viewHolder.view.executePendingBindings()
    }

    inner class AccountViewHolder(val view: ItemAccountBinding) : BaseViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return AccountViewHolder(binding)
    }

}
