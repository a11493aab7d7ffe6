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
}

/** A channel of the content feed. */
class FeedCategory(val id: String, val name: String)

/** A feed row that wraps a content item. */
typealias WrappedFeedItem = app.feed.cpu.CpuAdWrapper
