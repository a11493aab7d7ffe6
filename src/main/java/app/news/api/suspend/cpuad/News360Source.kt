/*
 * Fetches news, news categories and a second news list from a remote API, and reads and writes a
 * per-key cache of news items. Each fetch switches to the IO dispatcher and first checks the
 * listener held by ConfigStore. It then calls one method of a lazily built NewsApi client and
 * turns the body into a Response2, where code 0 means success and 1 means failure. The cache calls
 * run only while ConfigStore reports active. NewsItemBinder is attached to every mapped item so
 * that the item's views can later be wired to a click handler.
 */
package app.news.api.suspend.cpuad

import android.content.Context
import android.view.View
import app.crypto.StringCipher as StringDecoder
import app.download.model.Callback2
import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import app.fragment.pagers.DefaultLogTag
import app.news.api.NewsApi
import app.news.api.suspend.NewsSuspendApi
import app.storage.AppContext
import app.storage.FileUtils
import app.ui.transition.model.Attachment
import app.ui.transition.model.StringPair
import app.ui.transition.model.TransitionTargets
import app.crypto.StringCipher as TextDecoder
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.ellazo.retrofit.ApiClientFactory
import java.io.File

class News360Source : NewsSuspendApi {

    companion object {
        /**
         * Shared instance, built on first access to value and reused after that.
         */
        val sourceLazy = lazy { News360Source() }

        init {
            TextDecoder.decode(byteArrayOf(), 2)
        }

        /**
         * Builds the cache path as cacheDir/subfolder/md5(news360), so the same key always maps to
         * the same file name.
         */
        fun cacheFile(source: News360Source, news360: String): File {
            val md5 = FileUtils.md5(news360)
            val cacheDir = FileUtils.cacheDirectory(AppContext.context)
            return File(File(cacheDir, StringDecoder.decode(byteArrayOf(), 55)), md5)
        }

        /**
         * A null response and an empty or missing data list both give code 1 without items.
         * Otherwise every News becomes one Attachment and the result has code 0. For example, two
         * news entries give two attachments.
         */
        private fun toResult(source: News360Source, resp: HttpResponseWarp<List<News>>?): Response2<List<Attachment>> {
            if (resp == null) {
                return Response2(1, StringDecoder.decode(byteArrayOf(), 181))
            }
            val data: List<News>? = resp.data?.data
            if (data.isNullOrEmpty()) {
                return Response2(1, TextDecoder.decode(byteArrayOf(), 166))
            }
            val result = data.map { news ->
                Attachment().also { item ->
                    item.title = news.title
                    item.description = ""
                    item.caption = news.from
                    item.url = news.timestamp
                    item.tags = news.imageUrls
                    item.source = news.url
                    item.token = StringDecoder.decode(byteArrayOf(), 219)

                    // Each item gets its own binder, which keeps a back-reference to the item for
                    // click handling.
                    item.holder = NewsItemBinder(item)
                    // 1 when the item carries images, 0 otherwise
                    item.type = if ((item.tags?.size ?: 0) > 0) 1 else 0
                }
            }
            return Response2(0, TextDecoder.decode(byteArrayOf(), 109), result)
        }

        /**
         * Reading value here builds the client on the first call and returns the same client on
         * later calls.
         */
        private fun getApi(source: News360Source): NewsApi {
            return source.apiLazy.value
        }
    }

    /**
     * The client is created only once, on the first fetch, and not when the object is constructed.
     */
    private val apiLazy = lazy {
        ApiClientFactory.create(
            StringDecoder.decode(byteArrayOf(), 244),
            NewsApi::class.java,
            null
        )
    }


    /**
     * The listener must exist and match kind 0 before any request is sent. Otherwise the result is
     * code 1 and no network call is made. Any Throwable from the request is printed and treated as
     * a null body, so toResult reports code 1.
     */
    override suspend fun fetchTabs(title: String, appId: Int): Response2<List<Attachment>> {
        return withContext(Dispatchers.IO) {
            val listener = ConfigStore.instance().peekListener()
            if (listener == null) {
                return@withContext Response2(1, TextDecoder.decode(byteArrayOf(), 48))
            }
            if (!listener.matchesKind(0)) {
                return@withContext Response2(1, StringDecoder.decode(byteArrayOf(), 131))
            }
            val warp: HttpResponseWarp<List<News>>? = try {
                val resp = getApi(this@News360Source).getMessages(
                    listener.label,
                    listener.hint,
                    title,
                    listener.summary,
                    listener.detail,
                    listener.footer
                )
                // A null body here takes the same failure path as a thrown exception.
                resp.body()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }


            return@withContext toResult(this@News360Source, warp)
        }
    }

    /**
     * Returns false without switching threads when caching is inactive or items is null. The log
     * records the active flag and the item count, which is 0 for null.
     */
    override suspend fun saveHistory(key: String, items: List<Attachment>?): Boolean {
        val active = ConfigStore.instance().active
        DefaultLogTag.LOG.info(
            StringDecoder.decode(byteArrayOf(), 205),
            "${TextDecoder.decode(byteArrayOf(), 207)}$active${StringDecoder.decode(byteArrayOf(), 229)}${items?.size ?: 0}"
        )
        if (!active || items == null) {
            return false
        }

        return withContext(Dispatchers.IO) {
            // The write is done by a one-shot object that is invoked immediately on the IO
            // dispatcher, and its Boolean is returned as is.
            return@withContext WriteNews360CacheCoroutine(items, this@News360Source, key)()
        }
    }

    /**
     * Uses the same listener checks as fetchTabs but maps categories to StringPair. Categories
     * that are not available are dropped. For example, three categories with one unavailable give
     * two pairs. If all are unavailable, the result is an empty list that still has code 0.
     */
    override suspend fun fetchNews(appId: Int): Response2<List<StringPair>> {
        return withContext(Dispatchers.IO) {
            val listener = ConfigStore.instance().peekListener()
            if (listener == null) {
                return@withContext Response2(1, StringDecoder.decode(byteArrayOf(), 32))
            }
            if (!listener.matchesKind(0)) {
                return@withContext Response2(1, StringDecoder.decode(byteArrayOf(), 3))
            }
            val it: HttpResponse<List<NewsCate>>? = try {
                val resp = getApi(this@News360Source).getTabs(
                    listener.label,
                    listener.hint,
                    listener.summary,
                    listener.detail,
                    listener.footer
                )
                resp.body()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (it == null) {
                return@withContext Response2(1, TextDecoder.decode(byteArrayOf(), 241))
            }
            val data = it.data
            if (data.isNullOrEmpty()) {
                return@withContext Response2(1, TextDecoder.decode(byteArrayOf(), 187))
            }
            val result = data.mapNotNull { cate ->
                if (cate.available) StringPair(cate.name, cate.c) else null
            }
            return@withContext Response2(0, TextDecoder.decode(byteArrayOf(), 109), result)
        }
    }

    /**
     * Returns null when caching is inactive. Otherwise the cached list, or whatever the read
     * coroutine yields, is produced on the IO dispatcher.
     */
    override suspend fun readHistory(extension: String): List<Attachment>? {
        val active = ConfigStore.instance().active
        DefaultLogTag.LOG.info(
            TextDecoder.decode(byteArrayOf(), 150),
            "${TextDecoder.decode(byteArrayOf(), 119)}$active"
        )
        if (!active) {
            return null
        }
        return withContext(Dispatchers.IO) {
            return@withContext ReadNews360CacheCoroutine(this@News360Source, extension)()
        }
    }

    /**
     * Takes the same path as fetchTabs except that no title is sent to the API.
     */
    override suspend fun fetchFavorites(appId: Int): Response2<List<Attachment>> {
        return withContext(Dispatchers.IO) {
            val listener = ConfigStore.instance().peekListener()
            if (listener == null) {
                return@withContext Response2(1, StringDecoder.decode(byteArrayOf(), 245))
            }
            if (!listener.matchesKind(0)) {
                return@withContext Response2(1, TextDecoder.decode(byteArrayOf(), 11))
            }
            val data: HttpResponseWarp<List<News>>? = try {

                val resp = getApi(this@News360Source).getNews(
                    listener.label,
                    listener.hint,
                    listener.summary,
                    listener.detail,
                    listener.footer
                )
                resp.body()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }


            return@withContext toResult(this@News360Source, data)
        }
    }

    /**
     * Holds the click state for one item. Its fields are filled in by accept when the item's views
     * are bound.
     */
    class NewsItemBinder(@JvmField val item: Attachment) : Callback2<Any> {
        /**
         * Stays empty until accept sets it from the transition tag.
         */
        var url: String = ""
        @JvmField var context: Context = AppContext.context
        /**
         * The entry is looked up with the url present at the first access and then cached. Reading
         * it before accept has run locks in the lookup for the empty url.
         */
        @JvmField val lazyTitle = lazy {
            ConfigStore.instance().getEntry(url)
        }
        val clickListener: View.OnClickListener = AdClickListener(this)

        override fun accept(value: Any) {
            // Any value that is not a TransitionTargets makes this cast throw.
            val targets = value as TransitionTargets
            this.url = targets.tag
            this.context = targets.bindViewDecor.context
            // Every start view shares the single listener created for this binder.
            targets.startViews.forEach {
                it.setOnClickListener(clickListener)
            }
        }
    }


}
