/*
 * Holds one app-wide observable NewsState that is filled only while it is still unset or EMPTY.
 */
package app.feature.popup.ui

import com.tz.gg.zz.lock.empty.NewsState
import core.observable.ObservableData

object NewsStateHolder {

    @JvmField
    var newsStateLiveData = ObservableData<NewsState>()

    @JvmStatic
    fun setNewsStateIfEmpty(newsState: NewsState) {

        // A non-EMPTY value is never overwritten here; for example, once a loaded state is held,
        // later calls return without changing anything.
        if (newsStateLiveData.value != null && newsStateLiveData.value != NewsState.EMPTY) {
            return
        }

        newsStateLiveData.value = newsState
    }
}
