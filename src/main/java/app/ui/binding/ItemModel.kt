package app.ui.binding

import android.view.View
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One junk kind of the WeChat / QQ junk card (layout cleanup_item_junk_classify): check box, name and size. */
open class ItemModel(root: View) : LayoutBinding(root) {
    val MenuItemBinding: View = view(R.id.checkBox)
    val CleanFragmentHost: TextView = view(R.id.nameText)
    val SupportFragmentManager: TextView = view(R.id.sizeText)
}
