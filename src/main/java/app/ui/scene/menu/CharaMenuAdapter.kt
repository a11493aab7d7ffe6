/*
 * Shows menu entries from a list of BaseRecord in a RecyclerView using the chara row layout.
 * onCreateViewHolder inflates a row and wraps it in CharaViewHolder, which sends clicks to the
 * adapter's itemClickListener. Each bind asks ScenesManager for a scene matching the record's
 * type. When one is found, the title comes from the scene's state; when none is found, it comes
 * from the record or from ByteStringDecoder.
 */
package app.ui.scene.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ChildMenuItemBinding
import app.model.BaseRecord
import app.route.nav.setThrottledClickAction
import app.tools.data.model.ToolItem
import app.ui.databinding.base.BaseAdapter2
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o as ByteStringDecoder

class CharaMenuAdapter: BaseAdapter2<BaseRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CharaViewHolder(inflater.inflate(R.layout.cleanup_item_menu_chara, parent, false))
    }

    /**
     * Inner, so the holder can reach the adapter's itemClickListener and dataSource.
     */
    inner class CharaViewHolder(view: View) : BaseViewHolder2<BaseRecord>(view) {

        init {
            // Registered once per holder, so recycled holders keep it; the position is read at
            // click time so it follows the row's current slot.
            view.setThrottledClickAction { v: View ->
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(v, position, dataSource.items()[position] as BaseRecord)
                }
            }
        }

        override fun onBindViewHolder(item: BaseRecord) {
            // The scene lookup runs again on every bind, so it always reflects the manager's
            // current state.
            when (val scene = ScenesManager.getInstance().getScene(item.type)) {
                null -> {
                    if (item is ToolItem) {
                        // Scene isn't matched, trying to use embedded resources instead
                        with(binding as ChildMenuItemBinding) {
                            // The record's flags value is used as a drawable resource id.
                            icon.setImageResource(item.flags)
                            title.text = item.title
                        }
                    } else with(binding as ChildMenuItemBinding) {
                        // Only the title is assigned in this branch; the icon view is left as it
                        // was.
                        title.text = ByteStringDecoder(byteArrayOf(), 205)
                    }
                }
                else -> {
                    // If a feature scene is matched
                    with(binding as ChildMenuItemBinding) {
                        // Even with a scene, the icon still comes from the record's flags and only
                        // the label comes from the scene.
                        icon.setImageResource(item.flags)
                        title.text = scene.state.label
                        scene.state.subtitle
                    }
                }
            }
            item.type
        }

    }
}
