/*
 * Holds the tab-list state for the news pager page. The fragment sets type, title and listener
 * before calling loadTab. loadTab runs inside launch and posts either cached tabs or a fresh
 * loadNews result to newsLiveData.
 */
package app.news.single.factory

import androidx.lifecycle.MutableLiveData
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.config.StaticInitHelper
import app.download.model.Response2
import app.ui.transition.model.LifecycleListener
import app.ui.transition.model.StringPair
import app.ui.base.ApiViewModel

class NewsMultiViewModel(
        val repository: StaticInitHelper
) : ApiViewModel() {
    val newsLiveData = MutableLiveData<Response2<List<StringPair>>>()
    var type = -1
    var title: String = ""
    /**
     * Set by the fragment from ConfigStore and may be null, so every use goes through a safe call.
     */
    var listener: LifecycleListener? = null
    // the list pages hand the tab page's listener on under this name
    val stateController: LifecycleListener? get() = listener

    fun loadTab() {
        launch {
            // Reads type once, so the cache check and loadNews both use the same value.
            val tabType = type
            // cached tabs are only reused for type 0 when they come from the current source
            val data = if (NewsCacheManager.instance.cachedIndex ==
                    NewsLoadManager.instance.getSourceKind()
                    && tabType == 0) {
                val tabCache = NewsCacheManager.instance.tabCache
                if (!tabCache.isNullOrEmpty()) {
                    // A cached list is wrapped in a Response2 with code 0, so observers see it in
                    // the same form as a loaded one.
                    Response2(0, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 109), tabCache)
                } else {
                    NewsLoadManager.instance.getDataSource().loadNews(tabType)
                }
            } else {
                NewsLoadManager.instance.getDataSource().loadNews(tabType)
            }
            // postValue is used instead of setValue, so this call does not have to run on the main
            // thread.
            newsLiveData.postValue(data)
        }
    }

    override fun onCleared() {
        // Only type 0 reads the cache, so only type 0 calls NewsCacheManager.load(null) when
        // cleared.
        if (type == 0) {
            NewsCacheManager.instance.load(null)
        }
    }
}
