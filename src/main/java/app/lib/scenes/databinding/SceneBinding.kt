package app.lib.scenes.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** The scene run's page (layout scenes_fragment_scenes_anim): its animation, status, task list, info and tool bar. */
class SceneBinding(root: View) : LayoutBinding(root) {
    val lottieView: LottieAnimationView = view(R.id.lottie_view)
    val statusText: TextView = view(R.id.status_text)
    val taskLayout: FrameLayout = view(R.id.task_layout)
    val infoLayout = Info(view(R.id.info_layout))
    val toolbarLayout = Bar(view(R.id.toolbar_layout))

    /** The included info line: its text and the ad's loading text. */
    class Info(root: View) : LayoutBinding(root) {
        val descText: TextView = view(R.id.desc_text)
        val loadingText: TextView = view(R.id.loading_text)
    }

    /** The included tool bar. */
    class Bar(root: View) : LayoutBinding(root) {
        val barView: View = view(R.id.bar_view)
        val toolbar: Toolbar = view(R.id.toolbar)
    }
}
