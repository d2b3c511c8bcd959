/*
 * Adapter base holding an optional click listener that subclasses call with the tapped item and an
 * integer flag.
 */
package com.sp.pwdmanager.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    interface RecyclerItemClickListener {
        fun onItemClick(obj: Any?, flag: Int)
    }

    var listener: RecyclerItemClickListener? = null
}
