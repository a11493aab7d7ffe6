package app.home.header

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.download.model.Tile
import app.download.model.TileGroup
import app.feature.cleanup.home.databinding.CleanupFragmentHomeHeaderBinding
import app.storage.ScopeHelper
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

// The header's binding and steps in the names of its scan observer (HomeHeaderLoader) and layout listener.

/** The header's binding; its observer reads it as CardItemBinding, in the generic form. */
fun HomeHeaderFragment.getBinding(): CleanupFragmentHomeHeaderBinding = binding

@Suppress("UNCHECKED_CAST")
@JvmName("getBindingAs")
fun <B> HomeHeaderFragment.getBinding(): B = binding as B

/** The result part (size and unit), shown while the scan runs and once it found something. */
val CleanupFragmentHomeHeaderBinding.contentLayout: View get() = layoutResult

/** The scan part, shown before a scan and when nothing was found. */
val CleanupFragmentHomeHeaderBinding.topLayout: View get() = layoutScan

val CleanupFragmentHomeHeaderBinding.titleText: TextView get() = btnAction

val CleanupFragmentHomeHeaderBinding.priceText: TextView get() = tvDetail

val CleanupFragmentHomeHeaderBinding.nameText: TextView get() = tvSize

val CleanupFragmentHomeHeaderBinding.timeText: TextView get() = tvUnit

val CleanupFragmentHomeHeaderBinding.coverImage: ImageView get() = ivCircle

/** The part the overlay goes into, and the button it points at (bindHeader's layoutContent and btnAction). */
val CleanupFragmentHomeHeaderBinding.headerLayout: ConstraintLayout get() = layoutContent

val CleanupFragmentHomeHeaderBinding.titleView: TextView get() = btnAction

/** Shows a scan's result (the companion's bindHeader). */
fun HomeHeaderFragment.bindHeader(group: TileGroup?) = HomeHeaderFragment.bindHeader(this, group)

/** The header that the done step binds: its observer's page. */
typealias HomeStateObserver = HomeHeaderLoader<*>

val HomeHeaderLoader<*>.presenter: HomeHeaderFragment get() = owner

/** Runs the done step on the main scope. */
fun ScopeHelper.launch(task: HomeHeaderLoader.AdProvider) = launch { task.load() }
