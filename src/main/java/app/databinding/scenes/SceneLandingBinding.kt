package app.databinding.scenes

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.R
import app.lib.scenes.databinding.LayoutBinding
import com.airbnb.lottie.LottieAnimationView

/** The speed landing header (layout scenes_fragment_landing_header_speed). */
class SceneLandingBinding(root: View) : LayoutBinding(root) {
    val animationView: LottieAnimationView = view(R.id.animation_view)
    val readyText: TextView = view(R.id.ready_text)
    val codeText: TextView = view(R.id.code_text)
    val adContainer: FrameLayout = view(R.id.ad_container)
}
