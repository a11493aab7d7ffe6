package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The landing page's report content (layout scenes_fragment_landing_content_report): the recommended scene's name. */
class CleanHeaderBinding(root: View) : LayoutBinding(root) {
    val title: TextView = view(R.id.title)
}
