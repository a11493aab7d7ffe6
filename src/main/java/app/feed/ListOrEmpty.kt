/*
 * Maps a response's data to a feed item list, or empty when null.
 */
package app.feed

import io.reactivex.rxjava3.functions.Function

object ListOrEmpty : Function<ApiResponse<*>, List<FeedItem>> {
    override fun apply(r: ApiResponse<*>): List<FeedItem> =
        (r.data as List<FeedItem>?).orEmpty()
}
