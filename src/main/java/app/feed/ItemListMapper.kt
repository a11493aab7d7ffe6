/*
 * Turns a FeedResult into a list of items: it casts the payload, calls prepare on each item and
 * returns an empty list when the payload or its items are null.
 */
package app.feed

import io.reactivex.rxjava3.functions.Function

object ItemListMapper : Function<Any, List<CpuItemBase>> {
    override fun apply(t: Any): List<CpuItemBase> {
        val result = t as FeedResult
        val responseWrapper = result.payload() as DocumentItemViews?
        val pages = responseWrapper?.items()?.onEach { it.prepare() }
        return pages ?: emptyList()
    }
}
