/*
 * Shows ItemEntity rows in a RecyclerView, one inflated layout per row, and binds each entity's
 * selection state, day count, thumbnail and badge. Clicks on the whole row go to the inherited
 * itemClickListener, while clicks on the inner layout view go to the listener field. Both look up
 * the entity at the holder's layoutPosition in dataSource. Selection is read from TaskRegistry at
 * bind time, so a row changes only when it is rebound.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import app.cleanup.route.nav.setThrottledClickAction
import cn.umvandroiduq.ptctsalloy.R.drawable as CleanupDrawables
import cn.umvandroiduq.ptctsalloy.R.layout as CleanupLayouts
import app.cleanup.ui.databinding.CleanupItemBinding
import app.db.entity.ItemEntity
import app.gallery.task.TaskRegistry
import app.util.TimeUtils
import app.crypto.StringCipher as ViewHelper
import com.bumptech.glide.Glide
import app.crypto.StringCipher

/**
 * Adapter responsible for displaying cleanup items with UI bindings
 */
class CleanupAdapter : BaseAdapter2<ItemEntity>() {

    /**
     * Receives clicks on the binding's layout view only; when null, those clicks are ignored.
     */
    @JvmField
    var listener: OnItemClickListener<ItemEntity>? = null

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(CleanupLayouts.cleanupx_item_recycled, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BaseAdapter2.BaseViewHolder2<ItemEntity>(view) {
        
        init {
            // Each handler reads layoutPosition when the click happens rather than at creation,
            // because a holder is reused for different items.
            view.setThrottledClickAction { clicked ->
                itemClickListener?.let { clickListener ->
                    val index = layoutPosition
                    val item = dataSource.items[index] as ItemEntity
                    clickListener.onItemClick(clicked, index, item)
                }
            }
            (binding as CleanupItemBinding).layout.setThrottledClickAction { clicked ->
                listener?.let { clickListener ->
                    val index = layoutPosition
                    val item = dataSource.items[index] as ItemEntity
                    clickListener.onItemClick(clicked, index, item)
                }
            }
        }

        override fun bind(item: ItemEntity) {
            // The value is null before any emission, and the == true check then treats the item as
            // unselected; contains relies on ItemEntity equality.
            val itemsStatus = TaskRegistry.instance.itemsLiveData.value

            if (itemsStatus?.contains(item) == true) {
                (binding as CleanupItemBinding).checkbox.setBackgroundResource(CleanupDrawables.cleanupx_checkbox_selected)
            } else {
                (binding as CleanupItemBinding).checkbox.setBackgroundResource(CleanupDrawables.cleanupx_checkbox_unselected)
            }
            
            // Writes the TimeUtils.daysSince count followed by a decoded suffix string into
            // daysText.
            item.updatedAt?.let {
                val lastUpdatedTime = it.toLong()
                val daysText = (binding as CleanupItemBinding).daysText
                val builder = ViewHelper.newTextBuilder(byteArrayOf(), 121, daysText)
                builder.append(TimeUtils.daysSince(it).toString())
                builder.append(StringCipher.decode(byteArrayOf(), 18))
                daysText.text = builder.toString()
            }

            val imageView = (binding as CleanupItemBinding).imageView
            // Glide uses item.title as the image source and ties the request to imageView.
            Glide.with(imageView).asBitmap().load(item.title).into(imageView)

            // The badge shows only when path equals the decoded string; otherwise GONE frees its
            // layout space.
            if (item.path == StringCipher.decode(byteArrayOf(), 197)) {
                (binding as CleanupItemBinding).badge.visibility = View.VISIBLE
            } else {
                (binding as CleanupItemBinding).badge.visibility = View.GONE
            }
        }
    }

    /**
     * One callback type serves both click paths.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
