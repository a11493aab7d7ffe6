package app.items.store

import app.download.model.Track
import app.download.model.TileGroup
import app.packages.scan.DispatchedScanLambda
import app.packages.scan.DocumentDeleter
import app.packages.scan.PackageScanJob
import app.packages.scan.ReorderTask
import app.packages.scan.ScanLambda
import app.storage.ScopeHelper
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ItemStore {
    val itemMap: MutableMap<Int, DocumentDeleter> by lazy {
        LinkedHashMap<Int, DocumentDeleter>()
    }

    fun launch(collection: DocumentDeleter, callback: (Track) -> Unit) {
        ScopeHelper.launch(DispatchedScanLambda(collection, callback))
    }

    fun updateItems(id: Int, tracks: List<Track>) {
        val item = itemMap.get(id)
        item?.apply {
            ScopeHelper.launch(ReorderTask(item, tracks))
        }
    }

    fun register(collection: DocumentDeleter) {
        itemMap[collection.batchSize] = collection
        ScopeHelper.launch(ScanLambda(collection))
    }

    // Registers the entry, then runs the scan job and suspends until it finishes.
    suspend fun suspendLaunch(collection: DocumentDeleter, callback: (TileGroup) -> Unit) {
        itemMap[collection.batchSize] = collection
        withContext(Dispatchers.IO, PackageScanJob(collection, callback))
    }

    // The same under the name QQCleanScenes runs its scan by (TileStore)
    suspend fun putAndAwait(collection: DocumentDeleter, callback: (TileGroup) -> Unit) = suspendLaunch(collection, callback)

    companion object {
        val instance: ItemStore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ItemStore()
        }

        // The same instance in the call form of the speed scenes (CatonSpeedScenes, PhoneSpeedScenes)
        @JvmName("instanceOf")
        fun getInstance(): ItemStore = instance

        // The same instance in WechatCleanScene's form (IntentExtraMaker)
        fun create(): ItemStore = instance
    }
}
