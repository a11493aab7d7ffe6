/*
 * Binds TrackInfo items into header rows inflated from cleanup_item_junk_detail_parent. Each whole
 * item goes to the layout's headerBinding variable, and descText is set from
 * FileDeleter.formatSize applied to the item's timestamp. Both the row itself and its header image
 * report taps to the adapter's itemClickListener.
 */
package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.scenes.HeaderBinding
import app.model.TrackInfo
import app.route.nav.setThrottledClickListener
import app.ui.databinding.base.BaseAdapter2
import app.util.FileDeleter

class JunkDetailParentAdapter : BaseAdapter2<TrackInfo>() {
    override fun createViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, viewGroup, false)
        return JunkDetailParentHolder(view)
    }


    inner class JunkDetailParentHolder(view: View) : BaseViewHolder2<TrackInfo>(view), OnClickListener {
        init {
            // Both views share this holder's onClick, so the listener can only tell them apart by
            // the View it receives.
            view.setThrottledClickListener(this)
            (binding as HeaderBinding).headerImage.setThrottledClickListener(this)
        }

        override fun bind(`object`: TrackInfo) {
            val binding: HeaderBinding = binding as HeaderBinding
            binding.headerBinding = `object`
            binding.descText.text =FileDeleter.formatSize(`object`.timestamp)
        }

        override fun onClick(v: View) {
            val mItemCLickListener = itemClickListener
            if (mItemCLickListener != null) {
                // When no listener is set, the tap is ignored. Otherwise, the item at
                // layoutPosition in model.items is passed along with the tapped view.
                val position = layoutPosition
                mItemCLickListener.onItemClick(v, position, model.items[position] as TrackInfo)
            }
        }


    }

}
