package app.databinding.scenes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One recommended scene (layout scenes_item_landing_guide): its icon, title, description and button. */
class LandingGuideBinding(root: View) : LayoutBinding(root) {
    val icon: ImageView = view(R.id.icon)
    val titleText: TextView = view(R.id.title_text)
    val descText: TextView = view(R.id.desc_text)
    val button: TextView = view(R.id.button)
}
