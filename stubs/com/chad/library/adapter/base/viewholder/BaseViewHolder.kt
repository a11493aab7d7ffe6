// Stands in for BaseRecyclerViewAdapterHelper's BaseViewHolder (com.chad.library), not served here:
// finds an item's views by id (once each) and sets their text, pictures and visibility.
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes viewId: Int): T =
        (views.get(viewId) ?: itemView.findViewById<View>(viewId)?.also { views.put(viewId, it) }
            ?: throw IllegalStateException("No view found with id $viewId")) as T

    fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder = apply { getView<TextView>(viewId).text = value }

    fun setVisible(@IdRes viewId: Int, isVisible: Boolean): BaseViewHolder =
        apply { getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE }

    fun setGone(@IdRes viewId: Int, isGone: Boolean): BaseViewHolder =
        apply { getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder =
        apply { getView<ImageView>(viewId).setImageResource(imageResId) }

    fun setBackgroundResource(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder =
        apply { getView<View>(viewId).setBackgroundResource(backgroundRes) }
}
