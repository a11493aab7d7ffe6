/*
 * Appends every DownloadEntry passed to accept to the caller's list, in arrival order, so the
 * caller reads the collected entries from that list afterwards.
 */
package app.storage.scan

import android.content.Context
import app.search.model.ItemDetail
import app.storage2.DownloadEntry
import io.reactivex.rxjava3.functions.Consumer

class ListCollector(
    context: DocumentScanner,
    holder: Context,
    val map: Map<String, List<ItemDetail>>,
    val list:MutableList<DownloadEntry>
) : Consumer<DownloadEntry> {
    override fun accept(input: DownloadEntry) {
        list.add(input)
    }

}
