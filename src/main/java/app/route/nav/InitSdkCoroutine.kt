/*
 * Runs a delayed connection request as a suspend extension on NetworkGate. It is wrapped in a
 * suspend-lambda class so a launcher can start it in a CoroutineScope, and the wait is reported
 * through EventTracker before suspending.
 */
package app.route.nav

import app.process.EventTracker
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Logs the configured delay, waits for it, then requests the connection.
internal suspend fun NetworkGate.initSdkCoroutine() {
    val delayMillis = getConnectDelay()
    EventTracker.trackError(StringDecoder.decode(byteArrayOf(), 75), StringCipher.decode(byteArrayOf(), 135) + delayMillis)
    // delay suspends without blocking the thread, and a zero or negative value returns at once.
    delay(delayMillis)
    val text = StringCipher.decode(byteArrayOf(), 248)
    val sdkInit = NetworkGate.instance
    requestConnection(text, true)
}

/** The launcher's coroutine for [NetworkGate.initSdkCoroutine]. */
class InitSdkCoroutine(private val gate: NetworkGate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = gate.initSdkCoroutine()
}
