package app.cleanup.res.databinding

import android.view.View
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One menu row of the WeChat / QQ junk card (layout cleanup_item_menu): icon, title, value and action. */
open class MenuItemBinding(root: View) : LayoutBinding(root) {
    val icon: View = view(R.id.icon)
    val titleText: TextView = view(R.id.titleText)
    val valueText: TextView = view(R.id.valueText)
    val actionText: TextView = view(R.id.actionText)
}
