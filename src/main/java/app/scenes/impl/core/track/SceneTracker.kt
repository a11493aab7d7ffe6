package app.scenes.impl.core.track

import app.crypto.StringCipher
import app.diagnostics.util.AnalyticsDispatcher

/** Reports the pop-up scene's entry clicks (the event's name is a hidden string). */
object SceneTracker {
    @JvmStatic
    fun getInstance(): SceneTracker = this

    fun trackClick() = AnalyticsDispatcher.dispatchEvent(StringCipher.decode(byteArrayOf(), 91))
}
