/*
 * Picks the delegate class that renders a feed item: items with more than one action map to
 * FeedAdapter, and the rest to ImageFeedAdapter or FeedItemAdapter depending on a stored boolean
 * preference.
 */
package app.feed.ad.adapter

import app.feed.ItemModel
import kotlin.reflect.KClass
import lib.list.binder.ItemViewDelegate
import lib.storage.prefs.PrefStore

class FeedTypeMapper {
    fun resolveViewHolderClass(item: ItemModel): KClass<out ItemViewDelegate<ItemModel, *>> {
        return when {
            item.actions.size > 1 -> FeedAdapter::class
            else -> {
                val bytes = byteArrayOf()
                // Undo the chained XOR of the preference key, last byte first
                for (index in 11 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (230 xor bytes[0].toInt()).toByte()
                // A preference that was never stored reads as false, so those items fall back to
                // FeedItemAdapter.
                if (PrefStore.getBoolean(String(bytes, Charsets.UTF_8), false)) ImageFeedAdapter::class
                else FeedItemAdapter::class
            }
        }
    }
}
