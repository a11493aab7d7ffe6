package com.vellafen.baselib.ui.binder

import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter

/** The list rows' base under the scene pages' name, with its click listener's name. */
abstract class BaseItemBinder<T, VH : RecyclerView.ViewHolder> : BaseListAdapter<T, VH>() {
    interface OnItemClickListener<in T> : BaseListAdapter.OnItemClickListener<T>
}
