package app.clean.listeners

import app.session.SessionStore
import app.crypto.StringCipher as StringDecoder
import oOOo0.oO000o0o.O0o0o

/**
 * Passes an event string and a label for the host's current mode to [SessionStore],
 * then sets flag 32 on the host's view model.
 */
class CleanupFlagSetter(private val host: CleanTabsFragment) : () -> Unit {
    override fun invoke() {
        val mode = CleanTabsFragment.getViewModel(host).mode
        val event = O0o0o.oOoo0oOO(byteArrayOf(), 84)
        val cleanType = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 49)
            4 -> StringDecoder.decode(byteArrayOf(), 245)
            else -> StringDecoder.decode(byteArrayOf(), 198)
        }
        SessionStore.flushAndClear(event, cleanType)
        CleanTabsFragment.getViewModel(host).flags.setFlag(32)
    }
}
