/*
 * Inserts each item emitted to this Rx consumer into FeedLoader's current list at a fixed
 * position, then republishes the list as Success.
 */
package app.feed

import app.core.events.ConfigUtils
import app.logging.AdEventLogger
import app.kit.ui.state.ViewModelStore
import io.reactivex.rxjava3.functions.Consumer

class ListInsertConsumer<T>(
    private val viewModel: FeedLoader,
    private val position: Int,
) : Consumer<T> {
    override fun accept(result: T) {
        val result = result as FeedItem
        val logger: AdEventLogger = ConfigUtils.getEventLogger()
        // Each byte is decoded by XOR with the byte before it, the first one with a fixed key.
        val bytes = byteArrayOf()
        var index = 23
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (239 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, charset("UTF-8")))
        // Throws if items has no value; null data counts as empty.
        val oldList = viewModel.items.value!!.data ?: emptyList()
        val newList = viewModel.items
        val oldList2 = oldList.toMutableList()
        val oldList3 = oldList2 as ArrayList<FeedItem>
        // Existing indexes only: with three items, position 1 inserts before the old second item;
        // position 3 skips the insert but still republishes.
        if (position < oldList3.size) {
            oldList3.add(position, result)
        }
        newList.value = ViewModelStore.Success(oldList2)
    }
}
