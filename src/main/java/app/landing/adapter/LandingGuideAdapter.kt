/*
 * Shows guide cards in a recycler list. Each row takes its icon, button text, title and
 * description from a CoolingItem and its state. A tap on the whole row or on its action button
 * goes to the same item click listener, with the row's position and item.
 */
package app.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cooling.CoolingItem
import app.databinding.GuideItemBinding
import app.gallery.base.GalleryBaseAdapter
import app.permission.request.setOnClick

class LandingGuideAdapter : GalleryBaseAdapter<CoolingItem>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.scenes_item_landing_guide, parent, false)

        return GuideViewHolder(view)
    }

    /**
     * Both listeners read layoutPosition when the tap happens, not when the row is bound, so a row
     * that has moved since binding reports its current position and item. If no listener is set, a
     * tap does nothing.
     */
    inner class GuideViewHolder(view: View) : GalleryViewHolder(view) {
        init {
            view.setOnClick { v ->
                var position = layoutPosition
                itemClickListener?.run {
                    val item = adapter.items[position]
                    onItemClick(v, position, item as CoolingItem)
                }
            }

            val binding = this.binding as GuideItemBinding
            binding.actionButton.setOnClick { v ->
                var position = layoutPosition
                itemClickListener?.run {
                    val item = adapter.items[position]
                    onItemClick(v, position, item as CoolingItem)
                }
            }
        }

        /**
         * Casts the item to CoolingItem, so binding any other type throws ClassCastException.
         */
        override fun bind(item: Any?) {
            item as CoolingItem

            val binding = this.binding as GuideItemBinding
            binding.iconView.setImageResource(item.iconRes)
            binding.actionButton.text = item.state.buttonText
            binding.titleView.text = item.state.title
            binding.descriptionView.text = item.state.description
        }
    }
}
