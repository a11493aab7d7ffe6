package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.feed.ItemModel
import com.drakeet.multitype.ItemViewBinder

/** A row binder of the news feed's rows, with a holder of any type. */
abstract class ItemViewDelegate : ItemViewBinder<ItemModel, RecyclerView.ViewHolder>()
