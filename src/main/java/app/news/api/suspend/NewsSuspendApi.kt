package app.news.api.suspend

import app.download.model.Response2
import app.ui.transition.model.Attachment
import app.ui.transition.model.StringPair

/**
 * 新闻数据服务层，以挂起函数的方式返回数据对象。
 */
interface NewsSuspendApi {
    suspend fun fetchTabs(appid: String, pid: Int): Response2<List<Attachment>>
    suspend fun fetchNews(pageIndex: Int): Response2<List<StringPair>>
    suspend fun saveHistory(appid: String, datas: List<Attachment>?): Boolean
    suspend fun fetchFavorites(pid: Int): Response2<List<Attachment>>
    suspend fun readHistory(appid: String): List<Attachment>?

    // The list pages' names: a type's tabs, and the saved page of a key.
    suspend fun loadNews(type: Int): Response2<List<StringPair>> = fetchNews(type)

    suspend fun fetchHistory(key: String): List<Attachment>? = readHistory(key)
}
