package app.gallery.base

import android.view.View
import app.ui.databinding.base.BaseAdapter2

/** A list row delegate (BaseAdapter2) whose holders bind any item through bind(item). */
abstract class GalleryBaseAdapter<T> : BaseAdapter2<T>() {

    abstract class GalleryViewHolder(view: View) : BaseViewHolder2<Any?>(view)
}
