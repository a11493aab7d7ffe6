package app.storage.scan

import app.storage2.DownloadEntry
import io.reactivex.rxjava3.functions.Consumer

class SizeSumConsumer<T>(
    val holder: DownloadEntry
) : Consumer<Long> {
    override fun accept(size: Long) {
        holder.size = holder.size + size
    }
}

/** The document scan's name for the folder size sum. */
typealias EntrySizeConsumer = SizeSumConsumer<Unit>
