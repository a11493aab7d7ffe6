/*
 * Deletes tracks and feeds retry configurations into an observable queue. A DocumentDeleter copies
 * its settings once from a DeleterBuilder at construction. The static helpers let callers delete a
 * single Track through the private delete path, or push a RetryConfig into the shared queue after
 * overwriting its maxRetries with a fixed code.
 */
package app.packages.scan

import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.RetryConfig
import app.download.model.Track
import app.scan.base.ScanProvider
import app.di.mmkv.AppComponentHolder
import app.storage.FileUtil
import app.crypto.StringCipher as StringDecoder
import core.observable.ObservableData
import java.util.concurrent.atomic.AtomicBoolean

class DocumentDeleter(builder: DeleterBuilder) {
    
    @JvmField val items: List<ScanProvider>? = builder.items
    /**
     * An unset batch size becomes 0, so a builder that never calls setBatchSize yields 0 rather
     * than null.
     */
    @JvmField val batchSize: Int = builder.batchSize ?: 0
    @JvmField val listener: DeleteListener? = builder.listener
    /**
     * Shared by enqueue and abort, which both change the passed config before adding it, so the
     * object the caller holds is altered too.
     */
    @JvmField val queue = ObservableData<RetryConfig>()
    @JvmField val running = AtomicBoolean(true)
    @JvmField val cancelled = AtomicBoolean(false)

    /**
     * Each setter returns the builder through apply, so calls can be chained before the builder is
     * passed to the constructor.
     */
    class DeleterBuilder {
        @JvmField var items: List<ScanProvider>? = null
        @JvmField var batchSize: Int? = null
        @JvmField var listener: DeleteListener? = null

        fun setItems(items: List<ScanProvider>) = apply { this.items = items }
        fun setBatchSize(size: Int) = apply { this.batchSize = size }
        fun setListener(listener: DeleteListener?) = apply { this.listener = listener }
    }

    interface DeleteListener {
        fun onProgress(stepId: Long, currentBatch: List<Track>)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        
        init {
            StringDecoder.decode(byteArrayOf(), 0xE2)
        }

        @JvmStatic
        fun deleteItem(deleter: DocumentDeleter, item: Track): Boolean = deleter.delete(item)
        
        @JvmStatic
        fun enqueue(deleter: DocumentDeleter, config: RetryConfig) {
            // maxRetries is overwritten here rather than used as a retry count; abort writes 103
            // instead, and the two helpers otherwise differ only in their logging.
            val QUEUE_FLAG = 101
            config.maxRetries = QUEUE_FLAG
            deleter.queue.add(config)
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 0x5A), StringDecoder.decode(byteArrayOf(), 0x9A))
        }

        @JvmStatic
        fun abort(deleter: DocumentDeleter, config: RetryConfig) {
            val CANCEL_FLAG = 103
            config.maxRetries = CANCEL_FLAG
            deleter.queue.add(config)
            Log.d(StringDecoder.decode(byteArrayOf(), 0x40), StringDecoder.decode(byteArrayOf(), 0x07))

            AnalyticsDispatcher.log(StringDecoder.decode(byteArrayOf(), 0xFC))
        }
    }

    // Items with a document Uri go through the document provider; the rest are deleted as plain files.
    private fun delete(track: Track): Boolean {
        val uri = track.artwork
        if (uri != null) {
            var success = false
            try {
                val context = AppComponentHolder.baseAppComponent.context
                // Any exception thrown by the resolver or provider is caught and reported as false
                // rather than passed to the caller.
                DocumentsContract.deleteDocument(context.contentResolver, uri)
                success = true
            } catch (e: Exception) {
                success = false
            }
            return success
        } else {
            // Without a Uri, the result is whatever FileUtil.delete returns for genre.
            return FileUtil.delete(track.genre)
        }
    }
}
