package app.databinding.scenes

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** The junk scan's page (layout scenes_fragment_junk): title, tool bar, animation, the size found and the task list. */
class JunkSceneBinding(root: View) : LayoutBinding(root) {
    val titleLayout = Title(view(R.id.title_layout))
    val toolbarLayout = Bar(view(R.id.toolbar_layout))
    val animationView: LottieAnimationView = view(R.id.animation_view)
    val progressView: TextView = view(R.id.progress_view)
    val resultView: TextView = view(R.id.result_view)
    val footerView: TextView = view(R.id.footer_view)
    val taskLayout: FrameLayout = view(R.id.task_layout)

    /** The included title line. */
    class Title(root: View) : LayoutBinding(root) {
        val titleView: TextView = view(R.id.title_view)
    }

    /** The included tool bar. */
    class Bar(root: View) : LayoutBinding(root) {
        val backView: View = view(R.id.back_view)
        val toolbar: Toolbar = view(R.id.toolbar)
    }
}
