package app.scenes.security

import app.download.model.Callback2
import app.lib.common.callback.Callback3
import app.model.NamedGroup
import app.model.SceneItem
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.base.callback.ValueListener
import com.airbnb.lottie.LottieAnimationView

// The scene view model's calls in the forms the security page names them: its entering animation is the scene's
// start, the scan its looping end, the scan's end the loop's last round, the result the scene's closing animation.

fun ScenesViewModel.playEnterAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = playAnimationOnce(view, callback)

fun ScenesViewModel.playScanAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = playAnimationLoop(view, callback)

fun ScenesViewModel.playScanEndAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = playAnimationNotify(view, callback)

fun ScenesViewModel.playResultAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = playAnimation(view, callback)

fun ScenesViewModel.runTasks(tasks: NamedGroup, listener: ValueListener<Int, Int, Boolean>) =
    runTask(tasks, Callback3 { total, current, value -> listener.onChanged(total, current, value) })

fun ScenesViewModel.getSceneInfo(): SceneItem = getSceneConfig()

/** The scene's result line, which the landing header shows as its subtitle. */
fun SceneItem.setResultText(text: CharSequence) {
    subtitle = text
}
