package app.scenes.lib.model.tools.newtools.ui.feature.common

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Shows a finished page's two animations and plays each from its start. */
object NavigatorListener {
    fun playPrimary(view: LottieAnimationView) = play(view)

    fun playSecondary(view: LottieAnimationView) = play(view)

    private fun play(view: LottieAnimationView) {
        view.visibility = View.VISIBLE
        view.progress = 0f
        view.playAnimation()
    }
}
