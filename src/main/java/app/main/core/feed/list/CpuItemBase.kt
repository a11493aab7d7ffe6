package app.main.core.feed.list

/** A content item of the feed: the texts and pictures that its row shows. */
open class CpuItemBase {
    var title: String = ""
    var from: String = ""
    var date: String = ""
    var category: String? = null
    var url: String? = null
    var display: String? = null
    var tags: List<String>? = null

    /** Gson leaves a text that the JSON gives as null null: a parsed item gets its empty texts back. */
    @Suppress("SENSELESS_COMPARISON")
    fun prepare() {
        if (title == null) title = ""
        if (from == null) from = ""
        if (date == null) date = ""
    }

    /** An item read back from the saved list: prepared as a loaded one. */
    fun load() = prepare()
}

/** A channel of the content feed. */
class FeedCategory(val id: String, val name: String)

/** A feed row that wraps a content item. */
typealias WrappedFeedItem = app.feed.cpu.CpuAdWrapper
