package app.route.nav

import app.process.EventTracker
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import kotlinx.coroutines.delay

// Logs the configured delay, waits for it, then requests the connection.
internal suspend fun NetworkGate.initSdkCoroutine() {
    val delayMillis = connectDelay
    EventTracker.trackError(StringDecoder.decode(byteArrayOf(), 75), StringCipher.decode(byteArrayOf(), 135) + delayMillis)
    delay(delayMillis)
    val text = StringCipher.decode(byteArrayOf(), 248)
    val sdkInit = NetworkGate.lazyInstance
    requestConnection(text, true)
}
