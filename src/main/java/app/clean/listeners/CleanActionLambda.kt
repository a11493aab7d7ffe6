package app.clean.listeners

import app.crypto.StringCipher as StringDecoder
import app.session.SessionStore
import oOOo0.oO000o0o.O0o0o

/**
 * 按媒体类型记录参数后将状态切换到 1
 */
class CleanActionLambda(val host: CleanTabsFragment) : () -> Unit {
    override fun invoke() {
        val type = host.viewModel.mediaType

        val source = O0o0o.oOoo0oOO(byteArrayOf(), 154)
        val dispose = when (type) {
            2 -> StringDecoder.decode(byteArrayOf(), 49)
            4 -> StringDecoder.decode(byteArrayOf(), 245)
            else -> StringDecoder.decode(byteArrayOf(), 198)
        }
        SessionStore.flushAndClear(source, dispose)
        host.viewModel.stateController.setStep(1)
    }
}
