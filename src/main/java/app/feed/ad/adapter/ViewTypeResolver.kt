/*
 * Works as a two-argument function that maps a list position and an item to the delegate class
 * that renders the item, choosing by the item's footer string.
 */
package app.feed.ad.adapter

import app.feed.ItemModel
import kotlin.reflect.KClass
import lib.list.binder.ItemViewDelegate

class ViewTypeResolver(val typeMapper: FeedTypeMapper):
    Function2<Int, ItemModel, KClass<out ItemViewDelegate<ItemModel, *>>> {
    override fun invoke(position: Int, item: ItemModel): KClass<out ItemViewDelegate<ItemModel, *>> {
        // The footer is compared against decoded constants in order and the first match wins; the
        // position is ignored, and unmatched footers fall through to FeedTypeMapper.
        return when (item.footer) {
            strings.StringCipher.StringDecoder.decode(byteArrayOf(), 81) -> Logger::class
            strings.StringCipher.StringDecoder.decode(byteArrayOf(), 124) -> typeMapper.resolveViewHolderClass(item)
            strings.StringCipher.StringDecoder.decode(byteArrayOf(), 86) -> ImageFeedAdapter::class
            strings.StringCipher.StringDecoder.decode(byteArrayOf(), 161) -> VideoFeedAdapter::class
            else -> typeMapper.resolveViewHolderClass(item)
        }
    }
}
