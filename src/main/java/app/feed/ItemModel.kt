package app.feed

import app.feed.ads.content.source.FeedImageItem

/** A row of the news feed: the texts that its row shows, its pictures, and what a click reports. */
abstract class ItemModel(val id: String) {
    open val title: CharSequence = ""
    open val badge: CharSequence = ""
    open val subtitle: String = ""
    open val description: CharSequence = ""
    open val footer: String = ""
    open val hint: String = ""
    open val items: List<FeedImageItem> = emptyList()

    /** The row's kind, as the click report names it. */
    open val label: String get() = footer

    /** The pictures, as the row binders name them. */
    val actions: List<FeedImageItem> get() = items

    open fun reportValue(): Any = id

    /** Called when the row shows the item in [host]. */
    open fun onBind(host: Any?) {}
}

typealias FeedItem = ItemModel

typealias Resource = FeedImageItem

/** A tab of a feed pager: its title, its channel and the source kind. */
data class StatusItem(val name: String, val content: String, val type: String)

/** The feed's channel sources, and the store that CacheSaver keeps the feed's list in (JSON under [CACHE_KEY]). */
object ApiHolder {
    const val CACHE_KEY = "feed_items"

    val viewModelFactory: Lazy<KeyValueStore> = lazy { StringStore() }

    /** The store and key that DataLoader reads the saved list from. */
    val storage: KeyValueStore get() = viewModelFactory.value
    const val tag = CACHE_KEY

    interface PageApi {
        fun fetchPage(page: Int, pageSize: Int): io.reactivex.rxjava3.core.Single<List<app.main.core.feed.list.CpuItemBase>>
        fun fetchItems(): io.reactivex.rxjava3.core.Single<List<StatusItem>>
    }
}
