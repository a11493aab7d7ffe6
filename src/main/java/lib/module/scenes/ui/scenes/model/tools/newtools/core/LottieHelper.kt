package lib.module.scenes.ui.scenes.model.tools.newtools.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/** Plays a Lottie animation from the assets ([repeatCount] more times), then runs [onEnd]. */
object LottieHelper {
    fun playAnimation(view: LottieAnimationView, fileName: String, repeatCount: Int, onEnd: () -> Unit) {
        view.setAnimation(fileName)
        view.repeatCount = repeatCount
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                onEnd()
            }
        })
        view.playAnimation()
    }
}
