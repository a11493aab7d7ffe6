/*
 * Supplies FeedRepository's PageSource with feed entries and status items. Both calls read the
 * current session's user id, token and locale and the repository's client id and version, and map
 * the API response with a list mapper.
 */
package app.feed

import app.core.ui.common.AppSession
import io.reactivex.rxjava3.core.Single

class ItemSource(val filter: String) : FeedRepository.PageSource {

    override fun fetchPage(page: Int, pageSize: Int): Single<List<FeedEntry>> {
        val repository = FeedRepository.instance
        val session = AppSession.current
        val userId = session.userId()
        val token = session.token()
        val locale = session.locale()
        return repository.api()
            .loadEntries(userId, token, filter, repository.clientId(), repository.clientVersion(), locale)
            .map(EntryListMapper)
    }

    /** Serves the cached item list when present, otherwise loads it. */
    override fun fetchItems(): Single<List<StatusItem>> {
        val repository = FeedRepository.instance
        val session = AppSession.current
        val userId = session.userId()
        val token = session.token()
        val locale = session.locale()
        // A non-null cached list skips the network call. The session values above are still read
        // on both paths.
        val cached = FeedRepository.itemCache.get()
        return if (cached != null) {
            Single.just(cached)
        } else {
            repository.api()
                .loadItems(userId, token, repository.clientId(), repository.clientVersion(), locale)
                .map(StatusListMapper)
        }
    }
}
