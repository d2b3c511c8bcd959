/*
 * Abstract ViewHolder type that BaseRecyclerViewAdapter works with and that item holders such as
 * AccountViewHolder extend.
 */
package com.sp.pwdmanager.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
