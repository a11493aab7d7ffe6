/*
 * Binds BaseRecord items into a RecyclerView list using the cleanup_item_menu_header layout, with
 * one inner view holder per row. Each row's icon and label come from the scene that ScenesManager
 * returns for the record's type when one exists. Otherwise a ToolItem supplies its own title and
 * icon, and any other record gets a fixed decoded label. Clicks go through a throttled handler to
 * the adapter's itemClickListener, which receives the row's layout position and its record.
 */
package app.ui.scene.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.MenuItemBinding
import app.model.BaseRecord
import app.route.nav.setThrottledClickAction
import app.tools.data.model.ToolItem
import app.ui.databinding.base.BaseAdapter2
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CleanupMenuHeaderAdapter : BaseAdapter2<BaseRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return HeaderViewHolder(v)
    }

    inner class HeaderViewHolder(v: View) : BaseViewHolder2<BaseRecord>(v) {
        init {
            v.setThrottledClickAction { view ->
                itemClickListener?.let {
                    // layoutPosition is read when the click arrives, so the record is looked up at
                    // the index currently laid out for this row.
                    val position = layoutPosition
                    val item = viewModelHolder.viewModelData[position] as BaseRecord
                    it.onItemClick(view, position, item)
                }
            }
        }

        override fun bind(item: BaseRecord) {
            val scene = ScenesManager.getInstance().getScene(item.type)
            if (scene == null) {
                // Without a scene, a ToolItem's flags value is passed as the drawable resource id,
                // and its title becomes the label.
                if (item is ToolItem) {
                    (binding as MenuItemBinding).icon.setImageResource(item.flags)
                    (binding as MenuItemBinding).labelView.text = item.title
                } else {
                    (binding as MenuItemBinding).labelView.text = ByteStringDecoder.decode(byteArrayOf(), 145)
                }
            } else {
                (binding as MenuItemBinding).icon.setImageResource(item.flags)
                (binding as MenuItemBinding).labelView.text = scene.state.title
                when (scene.state.description) {
                    else -> {
                    }
                }
            }

            when (item.type) {
            }
        }
    }
}
