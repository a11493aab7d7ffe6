/*
 * Shows Setting entries as menu rows. onCreateViewHolder inflates cleanup_item_menu into a
 * MenuViewHolder, and onBindViewHolder sets the icon from the setting's code, the title, an action
 * label and the value text. Rows whose extra has a non-zero duration get a longer title and a
 * styled action button; all other rows show only the plain label. Throttled row clicks are
 * forwarded to BaseAdapter2's itemClickListener with the clicked view, the position and the
 * Setting.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import app.cleanup.common.ext.setThrottledClickAction
import app.config.model.Setting
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.cleanup.res.databinding.MenuItemBinding
import app.crypto.StringCipher as ByteStringDecoder
import app.utils.io.file.format.size.FileSizeFormatter
import app.crypto.StringCipher

class MenuItemAdapter : BaseAdapter2<Setting>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.cleanup_item_menu, parent, false)
        return MenuViewHolder(itemView)
    }

    inner class MenuViewHolder(itemView: View) : BaseAdapter2.BaseViewHolder2<Any>(itemView) {

        init {
            itemView.setThrottledClickAction {
                // The Setting is read from dataSource.currentList at the current layoutPosition;
                // if itemClickListener is null, nothing happens.
                itemClickListener?.onItemClick(it, layoutPosition, dataSource.currentList[layoutPosition] as Setting)
            }
        }

        override fun onBindViewHolder(data: Any) {
            val setting = data as Setting
            (binding as MenuItemBinding).icon.setBackgroundResource(setting.code)
            val extra = setting.extra
            // Only entries with a non-zero duration are clickable
            if (extra != null && extra.duration != 0L) {
                (binding as MenuItemBinding).titleText.apply {
                    // The title joins the label, a decoded string, then the formatted size and
                    // date of extra.duration, in that order.
                    text = StringBuilder()
                        .append(setting.label)
                        .append(StringCipher.decode(byteArrayOf(), 225))
                        .append(FileSizeFormatter.formatFileSize(extra.duration))
                        .append(FileSizeFormatter.formatFileDate(extra.duration))
                        .toString()
                }
                itemView.isClickable = true
                (binding as MenuItemBinding).actionText.apply {
                    text = ByteStringDecoder.decode(byteArrayOf(), 89)
                    setBackgroundResource(DrawableRes.cleanup_shape_btn_sel)
                }
            } else {
                (binding as MenuItemBinding).titleText.apply {
                    text = setting.label
                }
                (binding as MenuItemBinding).actionText.apply {
                    text = StringCipher.decode(byteArrayOf(), 29)
                    // Clearing the background removes the button shape that the other branch
                    // applies, which a recycled row could otherwise still show.
                    background = null
                }
                // Clickability is set in both branches so a recycled row does not keep the
                // previous setting's state.
                itemView.isClickable = false
            }
            (binding as MenuItemBinding).valueText.apply {
                // The value text is set the same way for every row, whichever branch ran.
                text = setting.value
            }
        }
    }

}
