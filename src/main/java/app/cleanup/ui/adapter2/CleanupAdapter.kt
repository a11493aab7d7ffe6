/*
 * Shows a list of TypeName entries in a RecyclerView, one row per entry inflated from the cleanup
 * item layout. Each view holder sends clean-button taps to the adapter's item click listener with
 * the tapped view, the row position and the entry at that position. Binding picks the row's icon,
 * title and description by matching the entry's type against strings returned by StringCipher
 * calls.
 */
package app.cleanup.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import app.model.TypeName
import app.cleaner.feature.cleanup.CleanupIcons
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.cleaner.feature.cleanup.databinding.CleanupItemPointBinding
import app.cleaner.util.view.setThrottledClickAction
import app.crypto.StringCipher
import app.crypto.StringCipher as StringDecoder

class CleanupAdapter : BaseAdapter2<TypeName>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutId = LayoutIds.cleanup_item_point
        // Passing the parent lets the inflated root get proper layout params, while false leaves
        // adding the view to the RecyclerView itself.
        val view = inflater.inflate(layoutId, parent, false)
        return CleanupViewHolder(view)
    }

    inner class CleanupViewHolder(itemView: View): BaseViewHolder2<TypeName>(itemView) {
        /**
         * The click action is set once per holder, not in bind, so it reads layoutPosition when
         * the tap happens and reports the entry the recycled row currently shows.
         */
        init {
            (binding as CleanupItemPointBinding).btClean.setThrottledClickAction {
                // The safe call means taps do nothing until a listener has been set on the
                // adapter.
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    items.list[layoutPosition]
                )
            }
        }

        /**
         * There is no else branch, so a type that matches no case leaves the icon and texts from
         * whatever entry this recycled row showed before.
         */
        override fun bind(bean: TypeName) {
            val binding = binding as CleanupItemPointBinding
            // Each item type has its own icon, title and description
            when (bean.type) {
                StringCipher.decrypt(byteArrayOf(), 67)-> {
                    binding.ivTypeHost.setImageResource(CleanupIcons.cleanup_icon_point_auto_clean)
                    binding.tvTypeTitle.text = StringDecoder.decode(byteArrayOf(), 153)
                    binding.tvTypeDesc.text = StringCipher.decrypt(byteArrayOf(), 49)
                }
                StringDecoder.decode(byteArrayOf(), 179)-> {
                    binding.ivTypeHost.setImageResource(CleanupIcons.cleanup_icon_point_win)
                    binding.tvTypeTitle.text = StringDecoder.decode(byteArrayOf(), 60)
                    binding.tvTypeDesc.text = StringDecoder.decode(byteArrayOf(), 212)
                }
                // This case reuses the same icon as the one above and differs only in title and
                // description.
                StringDecoder.decode(byteArrayOf(), 194)-> {
                    binding.ivTypeHost.setImageResource(CleanupIcons.cleanup_icon_point_win)
                    binding.tvTypeTitle.text = StringCipher.decrypt(byteArrayOf(), 111)
                    binding.tvTypeDesc.text = StringDecoder.decode(byteArrayOf(), 171)
                }
                StringCipher.decrypt(byteArrayOf(), 197)-> {
                    binding.ivTypeHost.setImageResource(CleanupIcons.cleanup_icon_point_notify)
                    binding.tvTypeTitle.text = StringDecoder.decode(byteArrayOf(), 152)
                    binding.tvTypeDesc.text = StringDecoder.decode(byteArrayOf(), 155)
                }
                StringCipher.decrypt(byteArrayOf(), 215)-> {
                    binding.ivTypeHost.setImageResource(CleanupIcons.cleanup_icon_point_clean_alert)
                    binding.tvTypeTitle.text = StringDecoder.decode(byteArrayOf(), 180)
                    binding.tvTypeDesc.text = StringCipher.decrypt(byteArrayOf(), 160)
                }
            }
        }
    }
}
