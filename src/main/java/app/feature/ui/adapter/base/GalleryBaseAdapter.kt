package app.feature.ui.adapter.base

import android.view.View
import app.ui.databinding.base.BaseAdapter2

/** The gallery lists' adapter: BaseAdapter2 with its click [listener], its items through [differ], and its bound [ViewHolder]. */
abstract class GalleryBaseAdapter<T> : BaseAdapter2<T>() {

    abstract inner class ViewHolder(view: View) : BaseViewHolder2<T>(view)

    val listener: OnItemClickListener<T>? get() = itemClickListener

    /** The list's items, as the holders read them (differ().currentList()). */
    fun differ(): GalleryBaseAdapter<T> = this

    fun currentList(): List<Any> = adapterItems
}
