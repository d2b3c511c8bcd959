/*
 * Feeds a RecyclerView from a fixed list of Setting rows, one item_setting layout per entry. Each
 * bound row gets its Setting as the binding's obj and a click handler that passes the setting and
 * its position to the listener held by the base adapter.
 */
package com.sp.pwdmanager.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.ItemSettingBinding
import com.sp.pwdmanager.ui.base.BaseRecyclerViewAdapter
import com.sp.pwdmanager.ui.base.BaseViewHolder

import java.util.ArrayList

class SettingAdapter(
    private val settingList: ArrayList<Setting>,
    listener: BaseRecyclerViewAdapter.RecyclerItemClickListener
) : BaseRecyclerViewAdapter() {

    init {
        // Stores the listener in the base class field that the row click handlers read.
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only SettingsViewHolder.
        val viewHolder = holder as SettingsViewHolder
        val setting = settingList[position]

        viewHolder.view.obj = setting
        viewHolder.view.mainConstraintLayout.setOnClickListener {
            // The position is passed as flag, so the listener can tell rows apart even when two
            // settings compare equal.
            listener?.onItemClick(obj = setting, flag = position)
        }
        // Applies the new obj at once, so a recycled row does not show the previous setting for a
        // frame.
        viewHolder.view.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SettingsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_setting,
                parent,
                false
            )
        )
    }

    inner class SettingsViewHolder(val view: ItemSettingBinding) : BaseViewHolder(view.root)
}
