/*
 * Acts as a no-argument callback that records the current menu choice through
 * SessionStore.flushAndClear and then sets the host view model's state to 256.
 */
package app.clean.listeners

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import app.session.SessionStore

class ScanStateLambda256(val host: CleanTabsFragment) : () -> Unit {
    override fun invoke() {
        val act = host.viewModel.menuType

        // Only menuType 2 and 4 pick their own entry; every other value, unknown ones included,
        // takes the default branch.
        val entry = when (act) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
            else -> ByteStringDecoder.decode(byteArrayOf(), 198)
        }

        SessionStore.flushAndClear(
            StringCipher.StringDecoder.decode(byteArrayOf(), 84),
            entry
        )

        host.viewModel.stateLiveData.setValue(256)
    }
}
