package lib.scenes.app.feature.tools.dust.page.ui.lottie

import com.airbnb.lottie.LottieAnimationView

/** Told when an animation that [LottieHelper] plays has ended; [DEFAULT] does nothing. */
fun interface NavigationTarget {
    fun onAnimationEnd()

    companion object {
        @JvmField
        val DEFAULT = NavigationTarget {}
    }
}

/** Plays, pauses and cancels the dust page's Lottie animations from the assets. */
object LottieHelper {
    @JvmStatic
    val instance get() = this

    fun bindTransAnimation(view: LottieAnimationView, fileName: String, repeatCount: Int, listener: NavigationTarget) =
        lib.module.scenes.ui.scenes.model.tools.newtools.core.LottieHelper.playAnimation(view, fileName, repeatCount) {
            listener.onAnimationEnd()
        }

    fun stopAnimation(view: LottieAnimationView) = view.pauseAnimation()

    fun cancelAnimation(view: LottieAnimationView) = view.cancelAnimation()
}
