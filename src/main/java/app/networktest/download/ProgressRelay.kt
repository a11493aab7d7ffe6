package app.networktest.download

import app.network.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

/**
 * Adds up the download progress and forwards the loading, failure and progress callbacks to the
 * listener of [manager].
 */
class ProgressRelay(
    private val manager: NetworkDownloadManager,
    private val downloadedBytes: Ref.LongRef,
    private val completedBytes: Ref.LongRef,
): ProgressListener {
    override fun onLoadingChanged(isLoading: Boolean) {
        manager.listener?.onLoadingChanged(isLoading)
    }

    override fun onFailed(throwable: Throwable) {
        manager.listener?.onFailed(throwable)
    }

    override fun onClose() {
    }

    /**
     * Adds [bytes] to the downloaded total and, when [bytes] equals [total], adds [done] to the
     * completed total. The manager's listener then receives [bytes] with both running totals.
     */
    override fun update(bytes: Long, total: Long, done: Long) {
        downloadedBytes.element += bytes
        if (bytes == total) {
            completedBytes.element += done
        }
        manager.listener?.update(bytes, downloadedBytes.element, completedBytes.element)
    }
}
