package app.networktest.download

import app.crypto.StringCipher as ByteStringDecoder
import app.device.AppLog
import app.network.progress.ProgressListener
import app.network.result.DataResult
import androidx.lifecycle.LifecycleOwner as PlayerHost
import app.crypto.StringCipher as StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Progress listener for the network test download. Reports the average download speed to the
 * view model, cancels the download when the loading state changes or the download fails, and
 * resumes [continuation] once the download is closed.
 */
class DownloadTimeoutListener(
    tag: String,
    private val lastUpdateTime: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val scheduler: PlayerHost,
): ProgressListener {
    override fun onLoadingChanged(isLoading: Boolean) {
        AppLog.logInfo(
            StringDecoder.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 243)
        )
        viewModel.downloadManager?.cancel()
    }

    override fun onClose() {
        continuation.resume(true)
    }

    override fun onFailed(throwable: Throwable) {
        AppLog.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 36),
            ByteStringDecoder.decode(byteArrayOf(), 1)
        )
        viewModel.progress.setValue(DataResult(-1, throwable.message))
        viewModel.downloadManager?.cancel()
    }

    /**
     * Reports at most once every 50 milliseconds the average speed since [startTime], computed
     * from the running [total].
     */
    override fun update(bytes: Long, total: Long, done: Long) {
        val now = System.currentTimeMillis()
        if (now - lastUpdateTime.element < 50) {
            return
        }
        lastUpdateTime.element = now
        val deta = now - startTime
        val sp = (total / (deta / 1000f)).toLong()

        AppLog.logInfo(
            StringDecoder.decode(byteArrayOf(), 236),
            ByteStringDecoder.decode(byteArrayOf(), 168) + sp
        )
        viewModel.progress.postValue(DataResult(0, ByteStringDecoder.decode(byteArrayOf(), 89), sp))
    }
}
