package app.packages.scan

import android.util.Log
import app.download.model.Tile
import app.download.model.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

/**
 * DispatchedScanLambda - Scan lambda that dispatches tracks to a callback
 *
 * Features:
 * - Iterates through the deleter's scan items
 * - Invokes callback for each track the deleter accepts
 */
class DispatchedScanLambda(
    private val deleter: DocumentDeleter,              // Owning executor
    private val callback: (Track) -> Unit              // Callback to invoke for accepted tracks
) {

    /**
     * Execute dispatched scan: load each item and forward accepted tracks
     */
    suspend fun run() = withContext(Dispatchers.Default) {
        val items = deleter.items
        if (items.isNullOrEmpty()) {
            Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 11), ByteStringDecoder.decrypt(byteArrayOf(), 187))
            return@withContext
        }

        // Cancellation check
        if (deleter.cancelled.get()) {
            Log.d(StringCipher.decrypt(byteArrayOf(), 61), ByteStringDecoder.decrypt(byteArrayOf(), 160))
            return@withContext
        }

        for (item in items) {
            if (deleter.running.get()) {
                deleter.cancelled.set(true)  // Flag set while loading
                item.load(object : Callback2 {
                    override fun accept(result: Any?) {
                        // Unpack the result and dispatch its accepted tracks
                        (result as Tile?)?.tracks?.forEach { tile ->
                            if (deleter.deleteItem(tile)) {
                                callback(tile)
                            }
                        }
                    }
                })
            }
        }

        deleter.cancelled.set(false)  // Ready for next scan
    }
}
