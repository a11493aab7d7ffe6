package app.clean.listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.config.model.Snapshot
import app.download.model.Track
import app.main.home.viewmodel.SelectionViewModel
import app.selection.SelectionManager
import app.ui.databinding.base.BaseFragment

// The list comparators under the names the pages sort by: 1/2 newest/oldest first, 4/8 largest/smallest first
typealias SecondSortComparator<T> = ItemTimeAscComparator<T>
typealias ThirdSortComparator<T> = DescendingItemComparator<T>
typealias FourthSortComparator<T> = AscendingItemComparator<T>
typealias ItemSizeComparator<T> = ItemTimeAscComparator<T>

// The pages' view model, the pages and the observers under the names their parts use
typealias CleanupState = SelectionViewModel
typealias TrackingObserver<T> = SelectionCountObserver<T>
typealias CleanViewListener = com.vellafen.module.cyleLor.CleanClickListener
typealias FileOpenFragment = DocumentSortFragment
typealias AdLoadingViewModelHolder = CyleLorFragment
typealias ResultCallback = VideoCleanLoader.ResultCallback
typealias TypedRef = app.model.ref.TypedRef

/** The page's binding in the type the page reads it as. */
@Suppress("UNCHECKED_CAST")
fun <B> BaseFragment<*, *>.binding(): B = binding as B

// The sort order's setters, as the tabs call them
fun MutableLiveData<Int>.setStep(order: Int) = setValue(order)
fun MutableLiveData<Int>.setFlag(order: Int) = setValue(order)
fun MutableLiveData<Int>.setStatus(order: Int) = setValue(order)
fun MutableLiveData<Int>.set(order: Int) = setValue(order)

/** A media row's click: the item is chosen or no longer chosen. */
object ItemClickHandler : (Track) -> Unit {
    override fun invoke(item: Track) = SelectionManager.getInstance().toggleItem(item)
}

/** A category header's click: its items are shown under it or taken out of the list. */
class HeaderClickHandler(fragment: CyleLorFragment) : (Boolean, Snapshot, Int) -> Unit {
    private val update = SelectionUpdateLambda(fragment)

    override fun invoke(open: Boolean, header: Snapshot, position: Int) {
        update(open, header, position)
    }
}

/** The sort pages' change: what was chosen on one page is not carried to the next. */
class SceneConfigProvider(val fragment: Fragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionManager.getInstance().clearSelection()
    }
}
