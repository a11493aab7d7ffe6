/*
 * Maps an integer code to a label and sends that label as an analytics event.
 */
package app.utils.tabs

import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import oOOo0.oO000o0o.O0o0o

object CodeNames {
    fun describeCode(code: Int): String {
        // Only codes 2 and 4 get their own labels; every other value, including 0 and negatives,
        // shares the fallback label.
        return if (code != 2) {
            if (code != 4) ByteStringDecoder.decode(byteArrayOf(), 198) else ByteStringDecoder.decode(
                byteArrayOf(), 245
            )
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 49)
        }
    }

    fun reportCode(code: Int) {
        val message = describeCode(code)
        // The map is built around the label, and the label is also put under a separate key before
        // dispatch; the map is emptied once dispatchEvent returns.
        val map = ViewHelper.createCacheMap(byteArrayOf(), 172, message)
        map.put(O0o0o.oOoo0oOO(byteArrayOf(), 120), message)
        AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 218), map)
        map.clear()
    }
}
