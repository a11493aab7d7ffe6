package app.landing.header

import android.view.View
import app.model.SceneItem
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager

// The report header's names for its view models and its scene.

/** The speed report's view model: the measured rate and the times the three sizes take at it. */
typealias RemainingTimeViewModel = CleanupItem

/** The rate the times are measured by. */
var CleanupItem.totalSize: Long
    get() = millisPerUnit
    set(value) { millisPerUnit = value }

val CleanupItem.firstItem: Long get() = firstThreshold.toLong()

val CleanupItem.secondItem: Long get() = secondThreshold.toLong()

val CleanupItem.thirdItem: Long get() = thirdThreshold.toLong()

fun CleanupItem.formatItem(size: Long): String = formatRemainingTime(size)

/** The speed test's result, the bytes a second it measured (the test page writes it as the scene's summary). */
val SceneItem.totalSize: CharSequence? get() = summary

/** The running scene, which recommends the next ones. */
fun ScenesViewModel.getScenesHelper(): ScenesLandingBase = getCurrentScene()

fun ScenesLandingBase.getSceneList(): List<Int> = getRecommendedIds()

fun ScenesLandingBase.getSceneItem(id: Int): String = getSceneName(id)

/** Opens the recommended scene (and counts the click on scene 19). */
typealias SceneClickListener = HeaderClickListener

/** The overlay step's names for the header's binding and its card. */
typealias LandingHeaderOverlayBinding = app.scenes.lib.databinding.ReportHeaderBinding

val app.scenes.lib.databinding.ReportHeaderBinding.layout: View get() = container2
