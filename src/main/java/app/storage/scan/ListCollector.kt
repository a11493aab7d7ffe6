package app.storage.scan

import android.content.Context
import app.storage2.DownloadEntry
import io.reactivex.rxjava3.functions.Consumer

class ListCollector<T>(
    context: AdManager,
    holder: Context,
    val map: MutableMap<String,List<DownloadEntry>>,
    val list:MutableList<DownloadEntry>
) : Consumer<DownloadEntry> {
    override fun accept(input: DownloadEntry) {
        list.add(input)
    }

}
