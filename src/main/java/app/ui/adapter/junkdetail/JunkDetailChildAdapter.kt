/*
 * Binds ToggleState items into rows inflated from cleanup_item_junk_detail_child, showing the
 * source's icon, title, an optional description and a size string from FileDeleter.formatSize.
 * Taps on a row's icon reach the adapter's itemClickListener along with the row position and its
 * item.
 */
package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.scenes.JunkDetailChildBinding
import app.model.ToggleState
import app.route.nav.setThrottledClickListener
import app.ui.databinding.base.BaseAdapter2
import app.util.FileDeleter

class JunkDetailChildAdapter : BaseAdapter2<ToggleState>() {

    override fun createViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_child, viewGroup, false)
        return JunkDetailChildHolder(view)
    }


    inner class JunkDetailChildHolder(view: View) : BaseViewHolder2<ToggleState>(view), OnClickListener {
        init {
            (binding as JunkDetailChildBinding).icon.setThrottledClickListener(this)
        }

        override fun bind(`object`: ToggleState) {
            val binding: JunkDetailChildBinding = binding as JunkDetailChildBinding
            binding.toggleState = `object`
            binding.avatar.setImageDrawable(`object`.source.icon)
            binding.name.text = `object`.source.title
            // A null pair and an empty value both give an empty digest, which hides desc. Both
            // branches set visibility because a recycled holder may still carry the previous row's
            // visibility.
            val digest = `object`.source.pair?.value ?: ""
            if (digest.isNotEmpty())
            {
                binding.desc.visibility= View.VISIBLE
                binding.desc.text=digest

            }else{
                binding.desc.visibility= View.GONE
            }
            binding.size.text =FileDeleter.formatSize(`object`.source.size)
        }

        override fun onClick(v: View) {
            val mItemCLickListener = itemClickListener
            if (mItemCLickListener != null) {
                // The layoutPosition is used to index model.items, so the item passed is the one
                // shown in this slot. When no listener is set, the tap is ignored.
                val position = layoutPosition
                mItemCLickListener.onItemClick(v, position, model.items[position] as ToggleState)
            }
        }


    }

}
