/*
 * Serves a fixed set of category entries as a PageApi. fetchItems builds eight StatusItem entries
 * synchronously through the addItem extension and wraps them in a Single. Paged fetching is not
 * offered, so callers must use fetchItems.
 */
package app.feed.cpu

import app.crypto.StringCipher
import app.feed.ApiHolder.PageApi
import app.feed.ads.content.source.CpuItemBase
import app.feed.StatusItem
import io.reactivex.rxjava3.core.Single
import app.crypto.StringCipher as TextCipher

class CpuCategoryProvider : PageApi {

    override fun fetchPage(page: Int, pageSize: Int): Single<List<CpuItemBase>> {
        // Every call fails the Single with IllegalStateException, so subscribers only reach their
        // error path.
        return Single.error(IllegalStateException(StringCipher.decrypt(byteArrayOf(), 122)))
    }

    override fun fetchItems(): Single<List<StatusItem>> {
        // The capacity of 25 is above the eight entries added, so the list never has to grow here.
        val items = ArrayList<StatusItem>(25)
        items.addItem(1057, TextCipher.decode(byteArrayOf(), 234))
        items.addItem(1064, StringCipher.decrypt(byteArrayOf(), 141))
        items.addItem(1060, StringCipher.decrypt(byteArrayOf(), 84))
        items.addItem(1059, StringCipher.decrypt(byteArrayOf(), 125))
        items.addItem(1063, TextCipher.decode(byteArrayOf(), 34))
        items.addItem(1066, TextCipher.decode(byteArrayOf(), 99))
        items.addItem(1061, TextCipher.decode(byteArrayOf(), 248))
        items.addItem(1062, StringCipher.decrypt(byteArrayOf(), 190))
        
        // The list is already filled when the Single is created, so each subscriber receives the
        // same eight entries.
        return Single.just(items)
    }

    fun MutableList<StatusItem>.addItem(tag: Int, label: String) {
        // The numeric tag is stored as text, e.g. 1057 becomes "1057" as the second StatusItem
        // argument. The third argument comes from the same call for every entry.
        add(StatusItem(label, tag.toString(), TextCipher.decode(byteArrayOf(), 242)))
    }
}
