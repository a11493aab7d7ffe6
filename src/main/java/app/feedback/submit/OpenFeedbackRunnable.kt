/*
 * Opens a page when run. It first clears the activity tracker's close flag. Then, in the
 * fragment's lifecycle scope, it joins the AppProxy appId, projectId and lsn values into key=value
 * pairs, logs the joined text and its base64url form, and opens a navigation request whose URL
 * carries that encoded text.
 */
package app.feedback.submit

import androidx.lifecycle.lifecycleScope
import app.logging.AdEventLogger
import app.delegate.ActivityTracker
import app.diagnostics.util.AppProxy
import app.jsbridge.router.NavigationUtil
import app.crypto.StringCipher as CipherConcat
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class OpenFeedbackRunnable(private val fragment: AboutFragment) : Runnable {
    override fun run() {
        // The flag is cleared before the coroutine is launched, so it is already off by the time
        // the page is opened.
        ActivityTracker.instance.closeEnabled = false
        fragment.lifecycleScope.launch {
            val proxy = AppProxy.instance
            val params = listOf(
                StringCipher.decode(byteArrayOf(), 81) to proxy.appId,
                StringCipher.decode(byteArrayOf(), 142) to proxy.projectId,
                ByteStringDecoder.decode(byteArrayOf(), 225) to proxy.lsn,
            )
            val str =
                params.joinToString(StringCipher.decode(byteArrayOf(), 176)) { "${it.first}=${it.second}" }
            AdEventLogger.i { CipherConcat.prefix(byteArrayOf(), 207, StringBuilder(), str) }
            // The joined parameters are passed to the page as a base64url string
            val bytes = str.toByteArray()
            // The bytes of str are encoded with the URL-safe base64 alphabet; for example, "a=b"
            // becomes "YT1i".
            val byteString = bytes.toByteString().base64Url()
            AdEventLogger.i { CipherConcat.prefixWith(byteArrayOf(), 227, StringBuilder(), byteString) }
            val url = CipherConcat.prefix(byteArrayOf(), 235, StringBuilder(), byteString)
            NavigationUtil.open(
                fragment.context,
                NavigationUtil.Request(
                    url,
                    ByteStringDecoder.decode(byteArrayOf(), 64),
                    StringCipher.decode(byteArrayOf(), 179)
                )
            )
        }
    }
}
