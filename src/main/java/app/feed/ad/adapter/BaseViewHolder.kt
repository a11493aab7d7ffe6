/*
 * Gives feed view holders a mutable slot for the item they last bound.
 */
package app.feed.ad.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder constructor(view: View): RecyclerView.ViewHolder(view) {
    var boundItem: Any? = null
}
