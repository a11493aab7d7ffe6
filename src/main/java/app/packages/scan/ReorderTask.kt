package app.packages.scan

import app.download.model.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The step that cleans the chosen [tracks] through [deleter] (ItemStore.updateItems): each is deleted,
 * and the deleter's listener hears which went, under the deleter's batch id.
 */
fun ReorderTask(deleter: DocumentDeleter, tracks: List<Track>): suspend () -> Unit = {
    val deleted = withContext(Dispatchers.IO) { tracks.filter { deleter.deleteItem(it) } }
    deleter.listener?.onProgress(deleter.batchSize.toLong(), deleted)
}
