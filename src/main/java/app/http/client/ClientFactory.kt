/*
 * Builds DocumentDeleter instances in two variants: a small pool with batch size 2 or 32 and a
 * large pool with 4 or 64. Each factory fills a DeleterBuilder with the batch size, an ordered
 * item list headed by a ScanProvider, and an optional listener, then hands it to the
 * DocumentDeleter constructor.
 */
package app.http.client

import app.packages.scan.DocumentDeleter
import app.clean.apps.PackageCacheCleaner
import app.cache.documents.BridgeInterceptor
import app.cache.documents.CacheLoader
import app.cache.documents.DocumentCacheLoader
import app.cache.documents.FileListLoader
import app.cache.documents.FileScanner
import app.cache.documents.RetryInterceptor
import app.scan.base.ScanProvider
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

object ClientFactory {

    fun createSmallPoolClient(listener: DocumentDeleter.DeleteListener? = null, flag: Boolean = false): DocumentDeleter {
        val items = mutableListOf<Any>()
        // The flag picks the batch size: false gives 2, true gives 32.
        val batchSize = if (!flag) 2 else 32

        // Built once and discarded before the list is assembled.
        buildDefaultSpec()
        items.addAll(listOf(
            buildDefaultSpec(),
            CacheLoader(),
            FileScanner(),
            FileListLoader()
        ))

        // apply fills the builder in place and returns it, so the constructor gets the configured
        // builder; listener stays null when the caller passes none.
        return DocumentDeleter(DocumentDeleter.DeleterBuilder().apply {
            setBatchSize(batchSize)
            setItems(items)
            this.listener = listener
        })
    }

    fun createLargePoolClient(listener: DocumentDeleter.DeleteListener? = null, flag: Boolean = false): DocumentDeleter {
        val items = mutableListOf<Any>()
        // Same choice as the small pool with doubled sizes: false gives 4, true gives 64.
        val batchSize = if (!flag) 4 else 64

        // Built once and discarded before the list is assembled.
        buildDefaultSpec()
        items.addAll(listOf(
            buildAltSpec(),
            RetryInterceptor(),
            BridgeInterceptor(),
            DocumentCacheLoader()
        ))

        return DocumentDeleter(DocumentDeleter.DeleterBuilder().apply {
            setBatchSize(batchSize)
            setItems(items)
            this.listener = listener
        })
    }

    // The scenes' forms: the WeChat / QQ scan under the scene's own id (32 / 64 when set), apart from the cleaning page's
    fun createSmallPoolClient(enabled: Boolean) = createSmallPoolClient(flag = enabled)

    /**
     * Passes recursive as the flag, so true gives a batch size of 64.
     */
    fun ttlClient(recursive: Boolean) = createLargePoolClient(flag = recursive)

    /**
     * Differs from buildAltSpec only in the numbers passed to decode.
     */
    fun buildDefaultSpec(): ScanProvider {
        return PackageCacheCleaner(
            StringCipher.decode(byteArrayOf(), 188),
            ByteStringDecoder.decode(byteArrayOf(), 60)
        )
    }

    fun buildAltSpec(): ScanProvider {
        return PackageCacheCleaner(
            StringCipher.decode(byteArrayOf(), 250),
            ByteStringDecoder.decode(byteArrayOf(), 58)
        )
    }
}
