/*
 * Routes feed item clicks. A labelled item first sends an analytics event, then wrapped items are
 * unwrapped to their inner CPU item. A CpuFeedItem runs its own click callback and then passes the
 * click to its SDK data; any other item goes to the origin listener.
 */
package app.feed.cpu

import android.view.View
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.main.core.feed.list.CpuItemBase
import app.feed.ItemClickListener
import app.feed.ItemModel
import app.main.core.feed.list.WrappedFeedItem
import app.crypto.StringCipher

class ClickDispatcher(private val origin: ItemClickListener?) : ItemClickListener {
    override fun onItemClick(item: ItemModel, view: View?) {
        // The analytics event is sent before routing, so it fires whichever branch handles the
        // click.
        if (item.label == StringCipher.decode(byteArrayOf(), 89)) {
            val event = LinkedHashMap<String, String>()
            event[ByteStringDecoder.decode(byteArrayOf(), 126)] = item.reportValue().toString()
            AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 12), event)
        }

        val cpuItem: CpuItemBase? = when (item) {
            is WrappedFeedItem -> item.wrappedItem
            is CpuWrappedItem -> item.innerItem
            else -> null
        }

        if (cpuItem is CpuFeedItem) {
            // The callback runs first, so a font size change is stored before the SDK data
            // receives the click.
            cpuItem.clickAction?.accept(view)
            cpuItem.cpuData.handleClick(view)
        } else {
            // With a null origin, clicks on non-CPU items are dropped.
            origin?.onItemClick(item, view)
        }
    }

}
