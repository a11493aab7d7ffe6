package app.databinding.scenes

import android.view.View
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The home list's footer (layout scenes_item_home_footer): its one line of text. */
class HomeFooterHolder(root: View) : LayoutBinding(root) {
    val footerText: TextView = view(R.id.footer_text)
}
