package app.feed.ad.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

typealias BaseViewHolder2 = BaseViewHolder
typealias MenuItemBaseBinding = BaseViewHolder

/** Where a row's click goes. */
typealias AdLoader = OnItemClickListener

/** The ad row's binder, as the row kind resolver names it. */
typealias Logger = AdAdapter

/** The holder's place in the list, or RecyclerView.NO_POSITION while it has none. */
fun ItemViewDelegate<*, *>.getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
