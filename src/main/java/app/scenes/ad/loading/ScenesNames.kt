package app.scenes.ad.loading

import android.animation.Animator
import android.content.Context
import app.download.model.Callback2
import app.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import com.airbnb.lottie.LottieAnimationView

/** The scene of the run, as the run's helpers read it. */
val ScenesViewModel.currentScene: ScenesLandingBase
    get() = getCurrentScene()

/** The scene as the ad's events name it: its state, whose key is the scene's id there. */
val ScenesLandingBase.sceneInfo: SceneItem
    get() = getState()

val SceneItem.sceneId: String
    get() = key

/** What the scene runs when its run ends (the scene state's action). */
var SceneItem.onFinish: (() -> Unit)?
    get() = items
    set(value) {
        items = value
    }

/** Shows the scene's ad and hands on its result (loadAd, as the loading observer calls it). */
fun ScenesViewModel.observe(context: Context, callback: Callback2<Any?>) =
    loadAd(context, object : Callback2<Boolean> {
        override fun accept(value: Boolean) = callback.accept(value)
    })

/**
 * Lottie under its shrunk (R8) names, as the run's animations call it: the view's drawable (ooO0OOO) with
 * its frame range (oO0oOo0O), its animator (oo00OOOO) and that animator's listeners (oOO0O00O);
 * playAnimation (oOOo0) and removeAllAnimatorListeners (oOO00Ooo).
 */
class LottieDrawableNames(private val view: LottieAnimationView) {
    fun oO0oOo0O(minFrame: Int, maxFrame: Int) = view.setMinAndMaxFrame(minFrame, maxFrame)

    val oo00OOOO: LottieDrawableNames
        get() = this

    val oOO0O00O = Listeners()

    inner class Listeners {
        fun add(listener: Animator.AnimatorListener) = view.addAnimatorListener(listener)
    }
}

val LottieAnimationView.ooO0OOO: LottieDrawableNames
    get() = LottieDrawableNames(this)

fun LottieAnimationView.oOOo0() = playAnimation()

fun LottieAnimationView.oOO00Ooo() = removeAllAnimatorListeners()
