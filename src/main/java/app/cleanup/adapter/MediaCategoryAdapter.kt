/*
 * Lists Snapshot rows. Each row has an arrow icon whose direction follows the snapshot's enabled
 * state and a label chosen by its count. Every bind attaches a new SelectToggleListener, which
 * flips enabled and reports back through clickCallback. That constructor-supplied function
 * receives the new state, the snapshot and its position.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.model.Snapshot
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.ui.binding.RecyclerBase
import app.ui.databinding.base.BaseAdapter2

/**
 * 多媒体 分类 适配器
 */
class MediaCategoryAdapter(
    var clickCallback: (Boolean, Snapshot, Int) -> Unit
) : BaseAdapter2<Snapshot>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MediaCategoryHolder(
            inflater.inflate(LayoutIds.cleanup_item_media_catogry, parent, false)
        )
    }

    inner class MediaCategoryHolder(item: View) : BaseViewHolder2<Any>(item) {
        // outer adapter, used by SelectToggleListener
        val adapter: MediaCategoryAdapter
            get() = this@MediaCategoryAdapter

        override fun bind(any: Any) {
            val item = any as Snapshot
            val binding = binding as RecyclerBase
            if (item.enabled) {
                binding.SupportFragmentManager.setBackgroundResource(DrawableRes.cleanup_icon_arrow_down_black)
            } else {
                binding.SupportFragmentManager.setBackgroundResource(DrawableRes.cleanup_icon_arrow_up_black)
            }

            (binding).MenuItemBinding.setOnClickListener(SelectToggleListener(this,item))

            // Only counts 1 to 4 map to a label; for example, count 3 selects the third decoded
            // text.
            val text = when (item.count) {
                1 -> StringCipher.StringDecoder.decode(byteArrayOf(), 100)
                2 -> ByteStringDecoder.decode(byteArrayOf(), 12)
                3 -> ByteStringDecoder.decode(byteArrayOf(), 85)
                4 -> StringCipher.StringDecoder.decode(byteArrayOf(), 245)
                else -> {
                    // For any other count, bind returns here without touching the label.
                    return
                }
            }
            binding.CleanFragmentHost.text = text


        }
    }
}
