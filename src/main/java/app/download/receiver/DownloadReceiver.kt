/*
 * Receives broadcasts and branches on the intent action, matching each case against a string
 * computed at runtime. For the first action, a positive download id from the extras is logged,
 * passed to DownloadHelper.queryDownload, and the result goes to DownloadHelper.handleDownload.
 * The second action only logs the id. The third is matched and ignored.
 */
package app.download.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logging.AdEventLogger
import java.util.concurrent.atomic.AtomicBoolean

class DownloadReceiver(context: Context): BroadcastReceiver() {
    val appContext: Context = context.applicationContext
    /**
     * Downloader.init flips this with compareAndSet, so only the first caller registers the
     * receiver.
     */
    val registered = AtomicBoolean(false)

    /**
     * A getter, so the logger is fetched from AdEventLogger on every access rather than kept in a
     * field.
     */
    val logger
        get() = AdEventLogger.getLogger(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 139))

    override fun onReceive(context: Context?, intent: Intent?) {
        if(context == null || intent == null) {
            return
        }
        when(intent.action) {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 16) -> {
                val downloadId = intent.getLongExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 24), -1)
                // getLongExtra returns -1 when the extra is absent, so missing extras and
                // non-positive ids are skipped.
                if(downloadId > 0) {
                    logger.info(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 227) + downloadId)
                    val title = DownloadHelper.queryDownload(downloadId)
                    DownloadHelper.handleDownload(title)
                }
            }
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 198) -> {
                val downloadId = intent.getLongExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 40), -1)
                if(downloadId > 0) {
                    logger.debug(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 243) + downloadId)
                }
            }
            // Matched on purpose so this action does nothing.
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 183) -> {}
        }
    }

}
