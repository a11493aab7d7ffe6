/*
 * Opens a uri string by starting an activity for it, unless its scheme matches one of two values,
 * and gives the parsed uri to the fallback whenever no activity was started. navigate parses and
 * logs the input, builds an intent with one action and two categories, and starts it from the
 * app-wide context. isWebUri only compares a uri's scheme against two values.
 */
package app.router2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.mmkv.baseAppComponent
import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher

/**
 * fallback is called synchronously inside navigate, on the caller's thread.
 */
class UriRouter(@JvmField val fallback: Consumer<in Uri>) {
        /**
         * Looked up again on every call rather than kept in a field.
         */
        fun getLogger(): AdEventLogger.Logger {
            return  AdEventLogger.getLogger(StringCipher.decode(byteArrayOf(), 212))
        }

        /**
         * Read from baseAppComponent on every access.
         */
        val context: Context
            get() = baseAppComponent.context()

        // Returns 0 when an activity was started, 2 when starting it failed and 1 otherwise
        // (empty or unparsable input, or a scheme that is not opened here).
        // Any non-zero result for a parsed uri hands the uri to the fallback.
        fun navigate(uriString: String): Int {
            var intent: Intent
        // Empty input returns before parsing, so the fallback is not called.
        if (uriString.isEmpty()) {
            return 1
        } else {
            // A parse exception is logged with the input and returns 1 without calling the
            // fallback.
            val uri: Uri = try {
                Uri.parse(uriString)
            } catch (e: Exception) {
                getLogger().warn(ByteStringDecoder.decode(byteArrayOf(), 115) + uriString)
                return 1
            }
            getLogger().info(StringCipher.decode(byteArrayOf(), 159) + uriString)
            var status = 1
            // Case is ignored; a null scheme makes both equals calls false, so the launch is still
            // attempted.
            if (!uri.scheme.equals(StringCipher.decode(byteArrayOf(), 9), true) && !uri.scheme
                    .equals(ByteStringDecoder.decode(byteArrayOf(), 23), true)
            ) {
                val ctx = context
                intent = Intent(StringCipher.decode(byteArrayOf(), 155))
                // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
                // startActivity throws and status becomes 2.
                if (ctx !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.addCategory(StringCipher.decode(byteArrayOf(), 111))
                intent.addCategory(StringCipher.decode(byteArrayOf(), 203))
                intent.data = uri
                // Any exception here, such as no activity matching the intent, is logged with the
                // input.
                try {
                    ctx.startActivity(intent)
                    status = 0
                } catch (e: Exception) {
                    getLogger().error(StringCipher.decode(byteArrayOf(), 24) + uriString)
                    status = 2
                }
            }
            if (status != 0) {
                fallback.accept(uri)
            }
            return status
        }
        }

        /**
         * False for a null uri or a null scheme; otherwise case is ignored in both comparisons.
         */
        fun isWebUri(uri: Uri?): Boolean {
            return uri != null && (uri.scheme
                    .equals(StringCipher.decode(byteArrayOf(), 23),
                        true
                    ) || uri.scheme.equals(StringCipher.decode(byteArrayOf(), 85), true))

    }
}
