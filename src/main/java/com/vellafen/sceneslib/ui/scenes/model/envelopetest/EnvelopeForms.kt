package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import app.cache.qqclean.EnvelopeTestLanding
import app.model.RankedItem
import app.model.SceneItem
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.ui.LottieStepFragment
import core.observable.ObservableData

/** The scene page base with the page's binding, its steps' callbacks taking a Boolean. */
typealias LottieFragment<B> = LottieStepFragment<B, Boolean>

/** A row's state: 1 while its host is tested, 2 once tested. */
var RankedItem.status: Int
    get() = ready
    set(value) {
        ready = value
    }

/** A row's host delay in ms; below 0 when the test failed or has not run. */
val RankedItem.result: Int get() = priority

/** The rows the scene hands to its landing header. */
internal var EnvelopeTestLanding.dataList: List<RankedItem>?
    get() = cards
    set(value) {
        cards = value
    }

fun ScenesViewModel.getScenes(): ScenesLandingBase = getCurrentScene()

fun ScenesViewModel.getScenesInfo(): SceneItem = getSceneConfig()

/** Whether the scene's steps are running. */
val ScenesViewModel.stateLiveData: ObservableData<Boolean> get() = retryEnabled
