/*
 * Handles a tap on the pre-install action button. It copies the view model's extras, adds one
 * decoded entry, sends an analytics event with that map, and then reports true to the fragment's
 * result callback.
 */
package app.scenes.preinstall.fingerprint

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringDecoder

class PreInstallClickListener(private val owner: PreInstallScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The copy keeps the added entry out of the view model's own extras.
        val paramsMap = owner.viewModel.extras.toMutableMap()
        paramsMap[StringDecoder.decode(byteArrayOf(), 73)] = StringDecoder.decode(byteArrayOf(), 47)
        // restores the obfuscated bytes in place before use
        val bs = byteArrayOf()
        var i1 = 16
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (73 xor bs[0].toInt()).toByte()
        AnalyticsDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), paramsMap)
        owner.resultCallback?.onResult(owner, true)
        // Clearing the callback means a second tap only sends the event.
        owner.resultCallback = null
    }
}
