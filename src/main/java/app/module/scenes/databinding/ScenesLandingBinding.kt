package app.module.scenes.databinding

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.lib.scenes.databinding.LayoutBinding
import app.module.scenes.R

/** A scene run's landing page (layout scenes_fragment_landing_news): its bar, header and content. */
class ScenesLandingBinding(root: View) : LayoutBinding(root) {
    val menuItem = Bar(view(R.id.menu_item))
    val container: ViewGroup = view(R.id.container)
    val container2: ViewGroup = view(R.id.container2)

    /** The included tool bar. */
    class Bar(root: View) : LayoutBinding(root) {
        val toolbar: Toolbar = view(R.id.toolbar)
    }
}
