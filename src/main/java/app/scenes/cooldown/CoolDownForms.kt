package app.scenes.cooldown

import app.download.model.Callback2
import app.model.SceneItem
import app.scenes.ad.loading.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView

// ScenesViewModel's animations in the form the cooling page calls them (its steps' callbacks take Any).

private fun Callback2<Any>.asBoolean() = Callback2<Boolean> { accept(it) }

fun ScenesViewModel.playAnimationOnce(view: LottieAnimationView, callback: Callback2<Any>) =
    playAnimationOnce(view, callback.asBoolean())

fun ScenesViewModel.playAnimationLoop(view: LottieAnimationView, callback: Callback2<Any>) =
    playAnimationLoop(view, callback.asBoolean())

fun ScenesViewModel.playAnimationNotify(view: LottieAnimationView, callback: Callback2<Any>) =
    playAnimationNotify(view, callback.asBoolean())

fun ScenesViewModel.playAnimation(view: LottieAnimationView, callback: Callback2<Any>) =
    playAnimation(view, callback.asBoolean())

/** The scene's name, shown as the page's title. */
val SceneItem.gameName: CharSequence get() = title
