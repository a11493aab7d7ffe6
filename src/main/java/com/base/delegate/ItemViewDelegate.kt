package com.base.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** multitype's item binder in the form the wallpaper list's delegates write it: createViewHolder and bindViewHolder. */
abstract class ItemViewDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    abstract fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bindViewHolder(holder: VH, item: T)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: T) = bindViewHolder(holder, item)
}
