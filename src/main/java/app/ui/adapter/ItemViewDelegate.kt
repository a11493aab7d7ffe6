package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** multitype's ItemViewBinder of any view holder (the news pages' ad container cell). */
typealias ItemViewDelegate<T> = ItemViewBinder<T, RecyclerView.ViewHolder>
