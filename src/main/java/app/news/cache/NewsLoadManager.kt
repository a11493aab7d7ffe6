package app.news.cache

import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.news.api.suspend.NewsSuspendApi
import app.news.api.suspend.cpuad.News360Source
import app.news.api.suspend.cpuad.NewsBaiduImpl
import app.ui.transition.model.Attachment
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class NewsLoadManager {

    /**
     * Loads a page of news for the query, or the default feed when the query is null.
     * The first page is also saved by the data source under the query key.
     */
    suspend fun loadNews(query: String?, page: Int): Response2<List<Attachment>> {
        val resp = when (query) {
            null -> getDataSource().fetchFavorites(page)
            else -> getDataSource().fetchTabs(query, page)
        }
        val keyForHistory = query ?: StringCipher.decode(
            byteArrayOf(), 142)
        if (page == 1) {
            val ok = getDataSource().saveHistory(keyForHistory, resp.data)
            LogUtil.info(
                DefaultLogTag.instance,
                StringCipher.decode(byteArrayOf(), 179),
                ByteStringDecoder.decode(byteArrayOf(), 229) + ok
            )
        }
        return resp
    }

    // Picks the news source according to the configured source kind.
    fun getDataSource(): NewsSuspendApi {
        return if (getSourceKind() == 1) {
            NewsBaiduImpl.instance
        } else {
            News360Source.instance
        }
    }

    companion object {
        val instance by lazy { NewsLoadManager() }

        @JvmName("instanceOf") fun getInstance(): NewsLoadManager = instance
    }
    // Configured source kind, 0 when no config is available.
    fun getSourceKind(): Int {
        val listener = ConfigStore.instance.peekListener()
        return if (listener != null) listener.resolveKind() else 0
    }

}
