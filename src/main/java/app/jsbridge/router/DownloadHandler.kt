/*
 * Handles WebView download requests. A null or empty URL, or a content length of zero or less (so
 * an unknown length of -1 too), is only logged as an error. Otherwise the URL goes to a downloader
 * looked up through ARouter.
 */
package app.jsbridge.router

import android.webkit.DownloadListener
import com.tz.gg.pipe.web.IDownloader
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.logging.AdEventLogger

/**
 * 下载处理类
 * 作用
 * 处理应用内的下载逻辑。
 */
class DownloadHandler : DownloadListener {
    
    /**
     * Resolved once, on first use. If the route target is not an IDownloader, the safe cast gives
     * null, so every later request only logs an error.
     */
    private val downloader: IDownloader? by lazy {
        val webFragment = RouteNavigator.getInstance().build(StringCipher.decrypt(byteArrayOf(), 77)).navigation()
        webFragment as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url == null || url.isEmpty()) {
            AdEventLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 181))
            return
        }
        if (contentLength <= 0) {
            AdEventLogger.logError(StringCipher.decrypt(byteArrayOf(), 239))
            return
        }
        if (downloader != null) {
            AdEventLogger.logInfo(StringCipher.decrypt(byteArrayOf(), 238) + url + "]")
            downloader?.download(url)
        } else {
            AdEventLogger.logError(StringCipher.decrypt(byteArrayOf(), 119))
        }
    }
}
