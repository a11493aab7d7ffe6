/*
 * Starts file downloads through the Android DownloadManager without enqueuing the same URL twice.
 * init creates one DownloadReceiver and registers it for two runtime-computed actions. download
 * derives a key from the URL's hashCode and asks DataTransformation's store for a download id
 * saved under that key. With no saved id it enqueues a new request and saves its id. Otherwise it
 * hands the earlier download to DownloadHelper.handleDownload.
 */
package app.download.receiver

import android.content.Context
import android.content.IntentFilter
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import app.lifecycle2.data.DataTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class Downloader: IDownloader {
    /**
     * Set only in init, so init must run before anything reads it.
     */
    lateinit var receiver: DownloadReceiver

    override fun init(context: Context?) {
        if (context != null) {
            // A later init call finds the receiver already set and does nothing, and a null
            // context is ignored.
            if(!::receiver.isInitialized) {
                receiver = DownloadReceiver(context)
                receiver.apply {
                    if (registered.compareAndSet(false, true)) {
                        val filter = IntentFilter().apply {
                            addAction(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 248))
                            addAction(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 102))
                        }
                        // Registers on the application context taken in the receiver's
                        // constructor, not the context passed to init.
                        appContext.registerReceiver(this, filter)
                    }
                }
            }
        }
    }

    override fun download(url: String) {
        val prefix = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 50)
        val hashCode = url.hashCode()
        // The 32-bit hashCode is written big-endian into four bytes and hex-encoded, so a hash of
        // 255 becomes 000000ff before buildKey joins it with the prefix. URLs with equal hashCodes
        // share a key, so the second one is never downloaded.
        val bytes = java.nio.ByteBuffer.allocate(4).putInt(hashCode).array()
        val title = DataTransformation.buildKey(prefix, bytes.toByteString().hex())
        // the stored value is the id of an earlier download for this key, or empty
        DataTransformation.store().getTasks(title).subscribeBy {
            // An empty value starts a new download; any other value is treated as a stored id.
            if (it.isEmpty()) {
                // file name: the part after the last '/' that comes before the first '?'
                val fileName = if (url.isEmpty()) {
                    ""
                } else {
                    var startIndex = -1
                    var endIndex = -1
                    for (i in url.indices) {
                        val c = url[i]
                        if (c == '/') {
                            startIndex = i
                        } else if (c == '?') {
                            endIndex = i
                            break
                        }
                    }
                    // A '?' right after a '/', or a URL ending in '/', yields an empty name.
                    if(endIndex != -1) {
                        url.substring(startIndex + 1, endIndex)
                    } else {
                        url.substring(startIndex + 1)
                    }
                }
                val docDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Created when absent because the request below saves into this directory.
                if (!docDir.exists()) {
                    docDir.mkdirs()
                }

                // The title places the key between a computed prefix and a closing bracket.
                val request = DownloadManager.Request(Uri.parse(url))
                    .setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
                    )
                    .setTitle(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 30) + title + "]")
                    .setDescription(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 82))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                // enqueue returns the id DownloadManager assigns. It is saved as text under the
                // key, which the else branch later parses.
                val downloadId = DownloadHelper.downloadManager().enqueue(request)
                DataTransformation.put(title, downloadId.toString())
                DownloadHelper.logger().info(
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 34) + title
                            + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 233) + url
                            + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 191) + downloadId
                )
                // Toast needs the main thread, and Dispatchers.Main provides it whatever thread
                // the subscription callback runs on.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        DownloadHelper.context(),
                        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 58),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Non-numeric text becomes 0 and so takes the warning branch. A stored "42" looks
                // up download 42.
                val downloadId = it.toLongOrNull() ?: 0L
                if (downloadId > 0) {
                    val cache = DownloadHelper.queryDownload(downloadId)
                    DownloadHelper.logger().debug(
                        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 8) + cache
                                + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 46) + title
                                + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 34) + url
                                + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 192) + it
                    )
                    // The earlier download is handled again instead of starting a new one.
                    DownloadHelper.handleDownload(cache)
                } else {
                    // Nothing is enqueued or stored here, so this key keeps the same stored value
                    // and leads here again on each call.
                    DownloadHelper.logger().warn(
                        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 249) + title
                                + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 146) + url
                                + oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 201) + it
                    )
                }
            }
        }
    }
}
