package app.feed

/** The feed server's answer to a page request: its data is the page ([DocumentItemViews]). */
typealias FeedResult = DataWrapper<CpuItemBase>

/** A page of the feed server's answer. */
typealias DocumentItemViews = ResponseWrapper<CpuItemBase>

typealias CpuItemBase = app.main.core.feed.list.CpuItemBase

/** The answer's data, under the name the feed's mappers read. */
fun ApiResponse<*>.payload(): Any? = data
