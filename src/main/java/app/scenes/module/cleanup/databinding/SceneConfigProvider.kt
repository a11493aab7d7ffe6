package app.scenes.module.cleanup.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One suggestion's binding (layout cleanup_item_point): its kind's icon, title and text, and its fix-it button. */
class SceneConfigProvider(component: DataBindingComponent?, root: View) : LayoutBinding(root) {
    val ivTypeHost: ImageView = view(R.id.iv_type_host)
    val tvTypeTitle: TextView = view(R.id.tv_type_title)
    val tvTypeDesc: TextView = view(R.id.tv_type_desc)
    val btClean: Button = view(R.id.fixit_btn)
}
