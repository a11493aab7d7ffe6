/*
 * Loads pages of SDK content and turns each record into a CpuFeedItem. Each fetch configures the
 * shared CpuFeedLoader, asks its manager for the next page and registers a PendingResult in the
 * loader's pending list. The loader completes that result when the SDK delivers the page. Item
 * clicks run FontSizeSetter, which writes the font size that the next fetch copies into its
 * request.
 */
package app.feed.cpu

import android.content.Context
import app.crypto.StringCipher as ByteStringDecoder
import app.main.core.feed.list.CpuAdLoader
import app.main.core.feed.list.CpuItemBase
import app.main.core.feed.list.FeedCategory
import app.cpu.feed.CpuFeedLoader
import app.crypto.StringCipher
import com.baidu.mobads.sdk.api.CPUAdRequest
import io.reactivex.rxjava3.core.Observable

abstract class CpuListLoader(
    val cacheKey: String,
    private val context: Context,
    private val placementId: String,
) : CpuAdLoader.PageApi {
    /**
     * Created lazily on the first fetchPage or on the first FontSizeSetter click, and shared by
     * both.
     */
    val state: CpuFeedLoader by lazy { CpuFeedLoader(context, placementId) }
    // -1 until the slot id has been resolved from cacheKey
    private var adSlotId = -1
    override fun fetchPage(
        current: Int,
        pageSize: Int
    ): Observable<List<CpuItemBase>> {
        // Resolved once: cacheKey "1001" gives 1001, and a non-numeric key gives 1022. An empty
        // key leaves -1, which is then passed to loadAd.
        if(adSlotId == -1 && cacheKey.isNotEmpty()) {
            adSlotId = cacheKey.toIntOrNull()
                ?: 1022
        }
        val state = state
        val builder = CPUAdRequest.Builder()
        // Uses whatever font size the last clicked item's FontSizeSetter stored.
        builder.setLpFontSize(state.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        state.manager.setRequestParameter(builder.build())
        // Each fetch sets the request parameters and the timeout (10000 ms) again before loading.
        state.manager.setRequestTimeoutMillis(10000)
        // Completed later by the loader once the SDK delivers this page
        val pending = CpuFeedLoader.PendingResult()
        // The shared counter is incremented before use, so consecutive fetches request consecutive
        // page numbers, 1, 2, 3 when it starts at 0.
        val pageIndex = ++state.pageIndex
        state.manager.loadAd(pageIndex, adSlotId, true)
        // The list belongs to the shared loader state, so it is changed only under its own lock.
        synchronized(state.pendingRequests) {
            state.pendingRequests.add(pending)
        }
        state.logger.debug(ByteStringDecoder.decode(byteArrayOf(), 152) + pending.hashCode())
        // The returned Observable is built by handing this mapping lambda to the pending result.
        // Records of one type are dropped, and each remaining record becomes a CpuFeedItem.
        val result: Observable<List<CpuItemBase>> = pending.oOOoOO0O { list ->
            list.filterNot {
                it.type == StringCipher.decode(byteArrayOf(), 164)
            }.map{
                CpuFeedItem().apply {
                    cpuData = it
                    // 点击链接不能为空
                    val contentClickUrl: String = it.contentClickUrl

                    // 获取并处理 imageUrls 和 smallImageUrls
                    val imageUrls = it.imageUrls
                    val smallImageUrls = it.smallImageUrls
                    // With 4 small images the tags are the first three. With exactly 2, the tag is
                    // the first of imageUrls. If that is null or empty, it is a single thumbUrl.
                    tags = when {
                        // 若 smallImageUrls 多于两个，取前三个形成列表
                        !smallImageUrls.isNullOrEmpty() && smallImageUrls.size > 2 -> {
                            listOf(smallImageUrls[0], smallImageUrls[1], smallImageUrls[2])
                        }
                        // 否则取 imageUrls 的第一个元素
                        !imageUrls.isNullOrEmpty() -> {
                            listOf(imageUrls[0])
                        }
                        // 否则取 thumbUrl 构建列表
                        else -> {
                            listOf(it.thumbUrl)
                        }
                    }
                    title = it.title

                    // Only the listed types set from and category; any other type keeps the item's
                    // defaults.
                    when(it.type) {
                        ByteStringDecoder.decode(byteArrayOf(), 141) -> {
                            var brand = it.brandName
                            // 如果brandName为空，设置默认值
                            brand = if (brand.isNullOrEmpty()) StringCipher.decode(byteArrayOf(), 99) else brand
                            from = brand
                            date = StringCipher.decode(byteArrayOf(), 117)
                            category = ByteStringDecoder.decode(byteArrayOf(), 247)
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 45) -> {
                            from = it.author
                            date = it.updateTime
                            category = StringCipher.decode(byteArrayOf(), 139)
                        }
                        ByteStringDecoder.decode(byteArrayOf(), 105) -> {
                            from = it.author
                            date = it.updateTime
                            category = StringCipher.decode(byteArrayOf(), 125)
                        }
                        StringCipher.decode(byteArrayOf(), 223) -> {
                            from = it.author
                            date = it.updateTime
                            category = StringCipher.decode(byteArrayOf(), 163)
                        }
                    }
                    // 日期总是清空
                    date = ""
                    // The callback is bound to this loader, so clicking the item updates the font
                    // size for later pages.
                    clickAction = FontSizeSetter(this@CpuListLoader)
                }
            }
        }
        return result

    }

    // Category loading is provided by CpuCategoryLoader.
    override fun fetchCategories(): Observable<List<FeedCategory>> {
        // The concrete subclass must be a CpuCategoryLoader, or this cast throws
        // ClassCastException.
        return (this as CpuCategoryLoader).delegate.fetchCategories()
    }
}
