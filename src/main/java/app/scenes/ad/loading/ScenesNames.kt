package app.scenes.ad.loading

import android.content.Context
import app.download.model.Callback2
import app.model.SceneItem
import app.scenes.landing.ScenesLandingBase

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
