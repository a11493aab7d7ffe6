/*
 * Serves a fixed set of channel entries as a PageApi, and is the provider that CpuAdRequest
 * attaches. fetchItems fills a list with twelve StatusItem entries through the addChannel
 * extension and returns them in an already-completed Single. fetchPage never yields data, so
 * consumers depend on fetchItems for content.
 */
package app.feed.cpu

import app.crypto.StringCipher
import app.feed.ApiHolder.PageApi
import app.feed.ads.content.source.CpuItemBase
import app.feed.StatusItem
import io.reactivex.rxjava3.core.Single
import app.crypto.StringCipher as TextCipher

class CpuChannelProvider : PageApi {

    override fun fetchPage(page: Int, pageSize: Int): Single<List<CpuItemBase>> {
        // Unconditionally fails with IllegalStateException, whatever page and pageSize are,
        // including zero or negative values.
        return Single.error(IllegalStateException(TextCipher.decode(byteArrayOf(), 181)))
    }

    override fun fetchItems(): Single<List<StatusItem>> {
        // The capacity of 25 covers the twelve entries, so no reallocation happens while they are
        // added.
        val items = ArrayList<StatusItem>(25)
        items.addChannel(1022, StringCipher.decrypt(byteArrayOf(), 31))
        items.addChannel(1081, TextCipher.decode(byteArrayOf(), 218))
        items.addChannel(1043, StringCipher.decrypt(byteArrayOf(), 224))
        items.addChannel(1025, StringCipher.decrypt(byteArrayOf(), 192))
        items.addChannel(1042, StringCipher.decrypt(byteArrayOf(), 206))
        items.addChannel(1080, StringCipher.decrypt(byteArrayOf(), 239))
        items.addChannel(1035, TextCipher.decode(byteArrayOf(), 213))
        items.addChannel(1007, TextCipher.decode(byteArrayOf(), 126))
        items.addChannel(1012, StringCipher.decrypt(byteArrayOf(), 220))
        items.addChannel(1034, StringCipher.decrypt(byteArrayOf(), 204))
        items.addChannel(1006, StringCipher.decrypt(byteArrayOf(), 241))
        // The entries keep this call order in the returned list, starting with tag 1022 and ending
        // with 1068. The tags are not sorted.
        items.addChannel(1068, TextCipher.decode(byteArrayOf(), 3))
        
        return Single.just(items)
    }

    fun MutableList<StatusItem>.addChannel(tag: Int, label: String) {
        // Converts the tag to its decimal string, e.g. 1081 becomes "1081" as the second
        // StatusItem argument. The third argument is produced by the same decrypt call for every
        // channel.
        add(StatusItem(label, tag.toString(), StringCipher.decrypt(byteArrayOf(), 45)))
    }
}
