/*
 * Binds BaseRecord items into the home menu list using the cleanup_item_menu_home_plus layout,
 * setting a title and a tag text for each row. bind first asks ScenesManager for a scene matching
 * the record's type. A found scene supplies the title and subtitle, a ToolItem without a scene
 * uses its own title plus a tag picked by its type, and any other record gets a fixed decoded
 * title. Clicks go through a throttled handler to itemClickListener, which receives the row's
 * position and its record.
 */
package app.ui.scene.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.HomeItemBinding
import app.model.BaseRecord
import app.route.nav.setThrottledClickAction
import app.tools.data.model.ToolItem
import app.ui.databinding.base.BaseAdapter2
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.StringCipher

class CleanupMenuHomeAdapter : BaseAdapter2<BaseRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false)
        return HomeViewHolder(v)
    }

    inner class HomeViewHolder(v: View) : BaseViewHolder2<BaseRecord>(v) {
        init {
            v.setThrottledClickAction { view ->
                itemClickListener?.let {
                    // The record is fetched by the current layout position at click time, so it
                    // must still be present in viewModelData at that index.
                    val position = layoutPosition
                    val item = viewModelHolder.viewModelData[position] as BaseRecord
                    it.onItemClick(view, position, item)
                }
            }
        }

        override fun bind(item: BaseRecord) {
            val scene = ScenesManager.getInstance().getScene(item.type)
            if (scene == null) {
                if (item is ToolItem) {
                    (binding as HomeItemBinding).titleView.text = item.title

                    // Tag text chosen by the tool's type
                    (binding as HomeItemBinding).tagView.text = when (item.type) {
                        // A type outside the seven listed codes gets an empty tag. StringCipher
                        // and ByteStringDecoder are the same class imported under two names.
                        111 -> StringCipher.decrypt(byteArrayOf(), 182)
                        411 -> StringCipher.decrypt(byteArrayOf(), 165)
                        511 -> StringCipher.decrypt(byteArrayOf(), 178)
                        711 -> ByteStringDecoder.decode(byteArrayOf(), 161)
                        211 -> StringCipher.decrypt(byteArrayOf(), 122)
                        611 -> ByteStringDecoder.decode(byteArrayOf(), 205)
                        311 -> ByteStringDecoder.decode(byteArrayOf(), 50)
                        else -> ""
                    }

                } else {
                    (binding as HomeItemBinding).titleView.text = ByteStringDecoder.decode(byteArrayOf(), 144)
                }
            } else {
                (binding as HomeItemBinding).titleView.text = scene.state.title
                (binding as HomeItemBinding).tagView.text = scene.state.subtitle
                when (scene.state.description) {
                    else -> {
                    }
                }
            }

            // Types 2 and 22 override the tag text
            when (item.type) {
                // This check runs after both the scene branch and the ToolItem branch, so for type
                // 2 this tag replaces even a scene's subtitle.
                2 -> {
                    (binding as HomeItemBinding).tagView.text = ByteStringDecoder.decode(byteArrayOf(), 126)
                }
                22 -> {
                    (binding as HomeItemBinding).tagView.text = ByteStringDecoder.decode(byteArrayOf(), 3)
                }
            }
        }
    }
}
