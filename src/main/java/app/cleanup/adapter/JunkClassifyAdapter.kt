/*
 * Lists Options rows. Each row shows a rounded box whose background follows the option's flag, the
 * option name, and a text built from decoded pieces plus the option's timeout passed through
 * FileSizeFormatter's size and unit formatters. Each holder registers itself once as a throttled
 * click listener. On a click, it looks up the Options at its current layout position and hands it
 * to the adapter's item click listener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.model.Options
import app.crypto.StringCipher
import app.crypto.StringCipher as ViewHelper
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.route.nav.setThrottledClickListener
import app.ui.binding.ItemModel
import app.ui.databinding.base.BaseAdapter2
import app.util.FileSizeFormatter

/**
 * 垃圾清理界面 项目分类适配器
 */
class JunkClassifyAdapter : BaseAdapter2<Options>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        return JunkClassifyHolder(
            inflater.inflate(
                LayoutIds.cleanup_item_junk_classify,
                parent,
                false
            )
        )
    }

    inner class JunkClassifyHolder(itemView: View): BaseViewHolder2<Any>(itemView),View.OnClickListener{
        /**
         * Registering in init rather than in bind gives one listener per holder that outlives
         * recycling, so the item must be resolved at click time.
         */
        init {
            val binding = binding as ItemModel
            binding.MenuItemBinding.setThrottledClickListener(this)
        }
        override fun bind(any: Any) {
            val item = any as Options
            if(item.flag){
                (binding as ItemModel).MenuItemBinding.setBackgroundResource(DrawableRes.cleanup_box_round_sel)
            }else{
                (binding as ItemModel).MenuItemBinding.setBackgroundResource(DrawableRes.cleanup_box_round_nor)
            }
            (binding as ItemModel).CleanFragmentHost.text = item.name


            (binding as ItemModel).SupportFragmentManager.text = ViewHelper.BuilderText.decode(byteArrayOf(),239,(binding as ItemModel).SupportFragmentManager)
                .append(StringCipher.StringDecoder.decode(byteArrayOf(),230))
                .append(FileSizeFormatter.formatSize(item.timeout))
                .append(FileSizeFormatter.formatUnit(item.timeout))
                .toString()
        }
        /**
         * If no itemClickListener is set, the click is ignored.
         */
        override fun onClick(v: View) {
            //回调
            itemClickListener?.let { listener ->
                val position = layoutPosition
                // Reading the item by layoutPosition at click time keeps the click matched to
                // whatever Options the recycled holder shows now.
                val itemOptions = getAdapter().items[position] as Options
                listener.onItemClick(v, position, itemOptions)
            }
        }
    }
}
