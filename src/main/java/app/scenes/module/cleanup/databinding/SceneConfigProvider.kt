package app.scenes.module.cleanup.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One suggestion's binding (layout cleanup_item_point): its fix-it button. */
class SceneConfigProvider(component: DataBindingComponent?, root: View) : LayoutBinding(root) {
    val fixitBtn: Button = view(R.id.fixit_btn)
}
