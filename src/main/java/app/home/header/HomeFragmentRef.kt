package app.home.header

import androidx.recyclerview.widget.RecyclerView
import app.home.viewmodel.BaseHomeViewModel
import app.model.BaseRecord
import com.vellafen.vest.green9Cleanup.ui.HomeFragment

/** A page held for its lists' click listeners. */
open class FragmentRef<T>(@JvmField val fragment: T)

/** The home page, as the lists' click listeners hold it. */
class HomeFragmentRef(@JvmField val homeFragment: HomeFragment) : FragmentRef<HomeFragment>(homeFragment)

typealias AdEntry = HomeFragmentRef
typealias AdLoadingViewModelHolder = HomeFragmentRef
typealias AdProvider = HomeFragmentRef
typealias AdManager = HomeFragmentRef

/** A clicked home entry: its time is marked and the entries are written back (refreshItem). */
fun BaseHomeViewModel.onRecordClick(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>, position: Int, item: BaseRecord) =
    refreshItem(adapter, position, item)

fun BaseHomeViewModel.handleItemClick(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>, position: Int, item: BaseRecord) =
    refreshItem(adapter, position, item)
