package app.databinding.scenes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import app.model.PayloadBase
import cn.umvandroiduq.ptctsalloy.R

/** One menu entry that opens a scene (layout scenes_item_menu_jump): its icon, title and description, and its entry. */
class MenuJumpHolder(root: View) : LayoutBinding(root) {
    val rootLayout: View = root
    val iconImage: ImageView = view(R.id.icon_image)
    val titleText: TextView = view(R.id.title_text)
    val descText: TextView = view(R.id.desc_text)

    private var item: PayloadBase? = null

    fun setItem(item: PayloadBase?) {
        this.item = item
    }

    fun getItem(): PayloadBase? = item
}
