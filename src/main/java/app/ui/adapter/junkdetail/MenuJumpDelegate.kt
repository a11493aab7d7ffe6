/*
 * Binds menu rows backed by PayloadBase items by looking up the scene for item.type in
 * ScenesManager and showing that scene's name and description, with item.flags as the icon
 * resource. The view holder's init attaches a throttled click once, which reports the view,
 * position and adapter item to itemClickListener. When no scene exists, only the title is set, to
 * a decoded string. The first PayloadBase in the adapter list gets a top margin and every other
 * row gets zero.
 */
package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.di.mmkv.AppComponentHolder
import app.ui.databinding.base.BaseAdapter2
import app.scenes.common.ext.setThrottledClickAction
import app.scenes.lib.R
import app.databinding.scenes.MenuJumpHolder
import app.model.PayloadBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class MenuJumpDelegate : BaseAdapter2<PayloadBase>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.scenes_item_menu_jump, parent, false)
        return MenuJumpViewHolder(binding)
    }

    inner class MenuJumpViewHolder(view: View) : BaseViewHolder2<PayloadBase>(view) {

        init {
            view.setThrottledClickAction {
                // layoutPosition is read when the click happens, not at bind time, so the reported
                // payload follows the row's current position.
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as PayloadBase)
            }
        }

        override fun bind(item: PayloadBase) {
            (binding as MenuJumpHolder).setItem(item)
            val tools = ScenesManager.getInstance().getScene(item.type)

            if (tools == null) {
                (binding as MenuJumpHolder).titleText.text = ByteStringDecoder.decode(byteArrayOf(), 199)
                // Returning here also skips the margin update, so a recycled view keeps the
                // topMargin from its previous bind.
                return
            }

            (binding as MenuJumpHolder).iconImage.setImageResource(item.flags)
            (binding as MenuJumpHolder).titleText.text = tools.state.name
            (binding as MenuJumpHolder).descText.text = tools.state.desc
            val layoutParams = (binding as MenuJumpHolder).rootLayout.layoutParams as RecyclerView.LayoutParams

            // Only the first menu entry of the list gets a top margin
            val isFirst = adapterItems?.firstOrNull { it is PayloadBase } == item

            // This converts 8 dp to pixels with rounding. At density 2.75, 8 × 2.75 + 0.5 = 22.5,
            // which truncates to 22.
            val margin = if (isFirst) {
                val resources = AppComponentHolder.baseAppComponent.context().resources
                (ViewHelper.getDisplayMetrics(byteArrayOf(), 43, resources).density * 8.0f + 0.5f).toInt()
            } else 0

            // Zero is written explicitly so a recycled holder that was once first loses its old
            // margin.
            layoutParams.topMargin = margin
        }

    }

}
