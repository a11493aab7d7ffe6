package app.home.header

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.download.model.Tile
import app.download.model.TileGroup
import app.home.data.HomeRepository
import app.home.viewmodel.BaseHomeViewModel
import app.items.store.ItemStore
import app.packages.scan.DocumentDeleter
import app.res.data.HomeDataImpl
import app.scan.base.ScanProvider
import app.ui.overlay.guide.AnimationOverlay
import app.network.data.NetworkStateReceiver
import app.network.data.initialize as registerReceiver

// The names in which the cleaner home header (HomeHeaderFragment) calls the scan, its store, its results and the overlay.

/** The header's view model: the home's (its entries and scenes), shared by the activity. */
typealias HomeHeaderViewModel = BaseHomeViewModel

class HomeHeaderViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(BaseHomeViewModel::class.java)) { modelClass.name }
        return BaseHomeViewModel(HomeRepository(HomeDataImpl())) as T
    }
}

/** A scan's id in the store: its type. */
val DocumentDeleter.id: Int get() = batchSize

fun DocumentDeleter.DeleterBuilder.setType(type: Int) = setBatchSize(type)

fun DocumentDeleter.DeleterBuilder.setProviders(providers: List<ScanProvider>) = setItems(providers)

val ItemStore.tasks: MutableMap<Int, DocumentDeleter> get() = itemMap

/** Registers the scan under its type and runs it. */
fun ItemStore.start(deleter: DocumentDeleter) = register(deleter)

val Tile.size: Long get() = duration

val TileGroup.totalSize: Long get() = duration

fun AnimationOverlay.dismiss(view: View?) = removeFromParent(view)

fun AnimationOverlay.show(layout: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, sizeDp: Float): View =
    addOverlay(layout, anchor, offsetX, offsetY, sizeDp)

/** Registers the network receiver once (SceneInitializer's call). */
fun NetworkStateReceiver.Companion.initialize(context: android.content.Context) = registerReceiver(context)
