package app.storage.scan

import android.net.Uri
import app.download.model.Track
import app.search.model.ItemDetail
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseSizeLoader : SizeLoader {
    
    // load() stops between packages once this is false
    val running = AtomicBoolean(true)
    // when set, the next load() call is skipped once
    val skipNext = AtomicBoolean(false)
    
    fun newEntry(
        packageName: String,
        ext: ItemDetail,
        path: String,
        size: Long,
        appId: Int,
        uri: Uri?
    ): Track =
        Track(
            appId = packageName,
            rating = ext.rating ?: 0,
            votes = ext.votes ?: 0,
            subtitle = "",
            title = ext.description ?: "",
            dateAdded = 0,
            size = size,
            path = path,
            ext_id = appId,
            uri = uri
        )
}
