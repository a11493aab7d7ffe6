/*
 * Restarts the view model's latency job, reads a JSON value from the session, takes its Wi-Fi URL
 * or a fallback, and downloads from that URL with a new NetworkDownloadManager. The call suspends
 * until the continuation given to DownloadTimeoutListener is resumed, then posts a speed of 60 and
 * returns true.
 */
package app.networktest.download

import app.base.ext.launchTask
import app.device.AppLog
import app.model.NetworkUrls
import app.online.config.SessionManager
import app.crypto.StringCipher as ByteStringDecoder
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import oOOo0.oO000o0o.O0o0o
import androidx.lifecycle.LifecycleOwner

/**
 * 网络测试：重新启动后台任务，然后从配置的地址下载并等待下载结束
 */
class TaskDataLambda(
    private val viewModel: NetworkTestViewModel,
    private val scope: LifecycleOwner
) {
    suspend operator fun invoke(): Boolean {
        AppLog.logWarning(O0o0o.oOoo0oOO(byteArrayOf(),0xfc), ByteStringDecoder.decode(
            byteArrayOf(),37))
        // The old job is cancelled before its reference is replaced, so the view model holds only
        // the newest latency job.
        viewModel.latencyJob?.cancel()
        viewModel.latencyJob = viewModel.launchTask { viewModel.measureLatency() }

        // Get download URL
        val sessionValue = SessionManager.instance.lookupSessionValue(ByteStringDecoder.decode(
            byteArrayOf(),123))
        AppLog.logWarning(O0o0o.oOoo0oOO(byteArrayOf(),63), O0o0o.oOoo0oOO(byteArrayOf(),0xd1) +sessionValue)
        // Malformed JSON prints a stack trace and becomes null, which leads to the fallback URL
        // below.
        val networkUrls = try {
            Gson().fromJson(sessionValue, NetworkUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var wifiUrl = networkUrls?.getWifiUrl()
        AppLog.logWarning(ByteStringDecoder.decode(byteArrayOf(),113), O0o0o.oOoo0oOO(byteArrayOf(),26) + wifiUrl)
        if (wifiUrl.isNullOrEmpty()) {
            wifiUrl = ByteStringDecoder.decode(byteArrayOf(),0x83)
        }
        AppLog.logWarning(O0o0o.oOoo0oOO(byteArrayOf(),0xbb),ByteStringDecoder.decode(byteArrayOf(),49)+ wifiUrl)

        // Cleanup + setup progress tracking
        viewModel.downloadManager?.cleanup()

        val lastDownloadedSize = Ref.LongRef()
        val downloadStartTime = System.currentTimeMillis()

        val manager = NetworkDownloadManager(scope)

        // If the continuation is never resumed, invoke never returns. The running flag is set
        // before the download starts.
        suspendCoroutine<Any?> { continuation ->
            val completionCheck = DownloadTimeoutListener(wifiUrl, lastDownloadedSize, downloadStartTime, continuation,viewModel, scope)
            manager.listener = completionCheck
            manager.isRunning.set(true)

            // Progress callback
            val prevTime = Ref.LongRef()
            val prevSize = Ref.LongRef()
            val progressTrackingListener = DownloadProgressListener(manager, prevTime, prevSize)

            manager.download(wifiUrl, progressTrackingListener)
            viewModel.downloadManager = manager
        }

        // This line runs only after the continuation resumes, so invoke returns true whenever it
        // returns normally.
        viewModel.speedValue.postValue(60f)
        return true
    }
}
