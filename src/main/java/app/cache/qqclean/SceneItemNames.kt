package app.cache.qqclean

import app.model.SceneItem

// SceneItem's fields under the names the scenes of this package read and write.

// The run that the scene's state hands on when it is shown (WechatCacheCleanScenes' finish callback).
val SceneItem.onFinish: (() -> Unit)?
    get() = items

// The storage text that the scene's title shows.
fun SceneItem.updateSizeText(text: CharSequence) {
    title = text
}

// The title as PhoneSpeedScenes sets it.
fun SceneItem.setTitle(text: CharSequence) {
    title = text
}

// The size a cleaned track hands on (its dateAdded, as ItemStore's scans fill it).
fun app.download.model.Track.getDateAdded(): Long = dateAdded

fun app.network.data.NetworkData.getConnectInfoFlow() = ConnectInfoState(connectInfoFlow)

/** The connection state as PhoneSpeedScenes reads it: the last info loaded, or the current one read now when none was. */
class ConnectInfoState(private val flow: app.base.arch.lifecycle.flow.state.MutableFlow<com.vellafen.sceneslib.manager.network.ConnectInfo>) {
    val value: com.vellafen.sceneslib.manager.network.ConnectInfo
        get() = flow.value ?: kotlinx.coroutines.runBlocking { app.core.lib.data.model.impl.getConnectInfo() }
}

// WechatCleanScene's name for a scene that is left out of the recommendations (no app, little to clean).
var app.scenes.landing.ScenesLandingBase.shouldShowTip: Boolean
    get() = dismissed
    set(value) {
        dismissed = value
    }
