package app.ui.scenes.fingerprint

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder

class SceneClickListener(private val fragment: ScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val extra = fragment.viewModel.extras.toMutableMap()
        extra[ByteStringDecoder.decode(byteArrayOf(), 182)] = StringDecoder.decode(byteArrayOf(), 212)
        // event name is decoded in place from its encoded bytes
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 73).toByte()
        AnalyticsDispatcher.track(String(bytes, Charsets.UTF_8), extra)
        fragment.resultCallback?.call(fragment, fragment.viewModel.router.data.hasResult)
        fragment.resultCallback = null
    }
}
