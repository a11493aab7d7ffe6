package app.networktest.download

import app.crypto.StringCipher as ByteStringDecoder
import app.device.AppLog
import kotlinx.coroutines.delay

/**
 * Cancels the running download of [viewModel] after a fixed delay.
 */
class DownloadTimeoutCoroutine(private val viewModel: NetworkTestViewModel) {
    /**
     * Waits 5 seconds and then cancels the download manager; returns null when there is no
     * manager.
     */
    suspend fun downloadTimeout(): Unit? {
        delay(5000)

        AppLog.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 116),
            ByteStringDecoder.decode(byteArrayOf(), 83)
        )
        return viewModel.downloadManager?.cancel()
    }
}
