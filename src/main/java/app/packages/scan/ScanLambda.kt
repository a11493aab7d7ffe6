package app.packages.scan

import android.util.Log
import app.download.model.RetryConfig
import app.download.model.Tile
import app.download.model.TileGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

/**
 * ScanLambda - Base lambda for core scanning operations
 * Handles iteration, state updates and result accumulation
 */
class ScanLambda(private val deleter: DocumentDeleter) {

    /**
     * Execute scan, publishing state before and after loading
     */
    suspend fun scan() = withContext(Dispatchers.Default) {
        // Phase 1: Publish scan start
        val retry = RetryConfig()
        retry.maxRetries = 100
        deleter.queue.addItem(retry)

        Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 13), StringCipher.decrypt(byteArrayOf(), 237))

        AnalyticsDispatcher.dispatch(StringCipher.decrypt(byteArrayOf(), 182))

        // Phase 2: Attach group accumulator
        val group = TileGroup(duration = 0L, tiles = ArrayList())
        retry.listener = group

        val items = deleter.items
        if (items.isNullOrEmpty()) {
            Log.d(StringCipher.decrypt(byteArrayOf(), 228), ByteStringDecoder.decrypt(byteArrayOf(), 142))
            abort(retry)
            return@withContext
        }

        // Cancellation check
        if (deleter.cancelled.get()) {
            deleter.abort(retry)
            Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 45), ByteStringDecoder.decrypt(byteArrayOf(), 99))
            return@withContext
        }

        // Phase 3: Load each item, pausing after each successful load
        for (item in items) {
            if (deleter.running.get()) {
                deleter.cancelled.set(true)  // Flag set while loading

                val loaded = item.load(object : Callback2 {
                    override fun accept(result: Any?) {
                        // Accumulate each loaded tile into the group
                        val entry = result as Tile
                        group.tiles?.let {
                            it.add(entry)
                        }
                        group.duration += entry.duration
                        deleter.enqueue(retry)
                    }
                })
                if (loaded) {
                    deleter.enqueue(retry)
                    delay(100)
                }
            }
        }

        deleter.queue.addItem(retry.apply {
            maxRetries = 102
        })

        Log.d(ByteStringDecoder.decrypt(byteArrayOf(), 164), ByteStringDecoder.decrypt(byteArrayOf(), 255))

        AnalyticsDispatcher.dispatch(ByteStringDecoder.decrypt(byteArrayOf(), 49))

        deleter.cancelled.set(false)
    }

    private fun abort(retry: RetryConfig) = deleter.abort(retry)
}
