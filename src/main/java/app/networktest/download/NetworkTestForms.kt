package app.networktest.download

import androidx.lifecycle.MutableLiveData
import app.download.model.Callback2
import app.model.SceneItem
import app.scenes.ad.loading.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView

// ScenesViewModel and its scene under the names the speed test page uses.

/** The running scene's state, whose title, subtitle and result the page shows and sets. */
val ScenesViewModel.scene: SceneItem get() = getSceneConfig()

/** The scene's result text (its summary). */
var SceneItem.result: CharSequence?
    get() = summary
    set(value) { summary = value }

fun ScenesViewModel.playStartAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = playAnimationOnce(view, callback)

fun ScenesViewModel.playEndAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = playAnimation(view, callback)

fun MutableLiveData<Float>.update(value: Float) = setValue(value)

fun app.network.data.NetworkData.Companion.instance(): app.network.data.NetworkData = getInstance()
