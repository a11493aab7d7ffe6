package app.scenes.main.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** The binding of the security check page (layout scenes_fragment_security_check), with its header and tool bar parts. */
class ScenesFragmentSecurityCheckBinding(root: View) : LayoutBinding(root) {

    /** The header part: the page's description. */
    class HeaderLayout(val descTv: TextView)

    /** The tool bar part: its background and the bar. */
    class ToolbarLayout(val toolbarBg: View, val toolbar: Toolbar)

    val toolbarLayout = ToolbarLayout(view(R.id.toolbar_bg), view(R.id.toolbar))
    val headerLayout = HeaderLayout(view(R.id.desc_tv))
    val lottieView: LottieAnimationView = view(R.id.lottie_view)
    val progressTv: TextView = view(R.id.progress_tv)
    val countTv: TextView = view(R.id.count_tv)
    val taskLayout: FrameLayout = view(R.id.task_layout)
}
