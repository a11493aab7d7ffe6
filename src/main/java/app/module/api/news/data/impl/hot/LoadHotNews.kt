/*
 * Reads the hot-news URL from the remote news config and asks the given HotBaiduImpl to fetch that
 * page for the keyword. A missing config, missing hot-news entry or empty URL each return an
 * ItemResult with code 1 instead.
 */
package app.module.api.news.data.impl.hot

import app.module.common.config.remote.ConfigManager
import app.module.common.model.ItemResult
import app.crypto.StringCipher as Decryptor
import kotlinx.coroutines.CoroutineScope
import app.crypto.StringCipher as ByteStringDecoder

internal suspend fun CoroutineScope.loadHotNews(
    news: HotBaiduImpl,
    page: Int,
    keyword: String,
): ItemResult<*> {
    // Without a configured hot-news address there is nothing to request, so an error result is returned.
    val config = ConfigManager.getInstance().getNewsConfig()
        ?: return ItemResult<Any>(1, Decryptor.decode(byteArrayOf(), 250))
    val hotNews = config.hotNews
        ?: return ItemResult<Any>(1, Decryptor.decode(byteArrayOf(), 100))
    val url = hotNews.url
    if (url.isNullOrEmpty()) {
        return ItemResult<Any>(1, Decryptor.decode(byteArrayOf(), 38))
    }
    // A null fetch result also becomes a code-1 ItemResult, so callers always get a non-null
    // result.
    return news.fetchHotNews(page, url, HotBaiduImpl.SOURCE, 15, keyword)
        ?: ItemResult<Any>(1, ByteStringDecoder.decode(byteArrayOf(), 152))
}
