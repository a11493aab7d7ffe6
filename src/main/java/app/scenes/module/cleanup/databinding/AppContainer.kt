package app.scenes.module.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The suggestion list page's binding (layout cleanup_fragment_point). */
class AppContainer(component: DataBindingComponent?, root: View) : LayoutBinding(root) {
    val recyclerView: RecyclerView = view(R.id.point_recycler)
}
