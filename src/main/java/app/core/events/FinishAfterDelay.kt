package app.core.events

import app.adlaunch.AdLaunchActivity
import app.process.EventTracker as CollectApi
import app.crypto.StringCipher as StringDecoder
import kotlinx.coroutines.delay

internal suspend fun finishAfterDelay(activity: AdLaunchActivity, delayMs: Long) {
    delay(delayMs)
    CollectApi.trackError(StringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 85))
    activity.finish()
}
