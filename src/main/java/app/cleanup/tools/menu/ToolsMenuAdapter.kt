/*
 * Builds the rows of a RecyclerView tools menu. Every row is inflated from one item layout, and
 * bind picks the label text and background color from the item's numeric type and sets the icon
 * from its flags. A click on a row is throttled and passed to the base adapter's itemClickListener
 * along with the row's current position and item. Color.parseColor throws IllegalArgumentException
 * on a string it cannot parse, so every color string the cipher calls return must be a valid color
 * or bind fails.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cleaner.cleanupx.R
import app.cleaner.cleanupx.databinding.CleanupxToolsItemMenuBinding
import app.tools.data.model.ToolItem
import app.torch.Flashlight
import app.cleaner.route.nav.setThrottledClickAction
import app.ui.databinding.base.BaseAdapter2
import app.crypto.StringCipher as StringDecoder

import app.crypto.StringCipher as TextCipher

import widgets.image.ImageHelper

class ToolsMenuAdapter : BaseAdapter2<ToolItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing attachToRoot as false leaves it to RecyclerView to add the row to the parent.
        val view =
            inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false)
        // The click listener is attached once in the holder's init block, not on every bind.
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(view: View) : BaseAdapter2.BaseViewHolder2<ToolItem>(view) {

        init {
            view.setThrottledClickAction {
                // layoutPosition is read when the click happens, so the item passed on is the one
                // the row shows at that moment. The lookup indexes currentItems directly, so the
                // position must lie inside that list.
                itemClickListener?.onItemClick(it, layoutPosition, dataSource().currentItems()[layoutPosition] as ToolItem)
            }
        }

        public override fun bind(item: ToolItem) {
            val ivIcon = (binding as CleanupxToolsItemMenuBinding).iconView
            // The flags icon is set first for every type, and only type 511 may replace it below.
            ImageHelper.setImage(ivIcon, item.flags)

            // Every branch sets both the label and the background, so a recycled row never keeps
            // the previous item's text or color. Types without their own branch get the else
            // values.
            when (item.type) {
                111 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = TextCipher.decrypt(byteArrayOf(), 171)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(TextCipher.decrypt(byteArrayOf(), 25)))
                }

                211 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = StringDecoder.decode(byteArrayOf(), 142)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 34)))
                }

                311 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = StringDecoder.decode(byteArrayOf(), 53)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 228)))
                }

                411 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = TextCipher.decrypt(byteArrayOf(), 106)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 130)))
                }

                511 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = TextCipher.decrypt(byteArrayOf(), 55)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(TextCipher.decrypt(byteArrayOf(), 138)))
                    // Icon follows the torch state
                    if (Flashlight.torchEnabled) {
                        // When the torch is enabled, the flags icon is set again, so this row
                        // shows the same icon as the line above set.
                        ImageHelper.setImage(ivIcon, item.flags)
                    } else {
                        // When the torch is off, the flags icon is replaced with the closed
                        // flashlight drawable. Flashlight.torchEnabled is read only during bind,
                        // so the icon changes only after the row is rebound.
                        ImageHelper.setImage(ivIcon, R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }

                611 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = StringDecoder.decode(byteArrayOf(), 61)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 219)))
                }

                711 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = TextCipher.decrypt(byteArrayOf(), 40)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 251)))
                }

                811 -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = StringDecoder.decode(byteArrayOf(), 40)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 116)))
                }

                else -> {
                    (binding as CleanupxToolsItemMenuBinding).label.text = StringDecoder.decode(byteArrayOf(), 210)
                    (binding as CleanupxToolsItemMenuBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 150)))
                }
            }
        }
    }
}
