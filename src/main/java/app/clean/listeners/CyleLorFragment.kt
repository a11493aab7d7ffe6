/*
 * Displays tracks in a three-column grid, grouped into age buckets measured from the current time,
 * with each bucket optionally preceded by a header that spans the full row. initData reads its
 * settings from the arguments that newInstance writes. It then attaches observers to the shared
 * SelectionManager and the activity-scoped SelectionViewModel. updateList sorts items, buckets
 * them, flattens headers and tracks into listItems and hands that list to the lazily built
 * adapter. The grid's span lookup reads the same adapter list to size each row.
 */
package app.clean.listeners

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanupFragmentCyleLorBinding
import app.download.model.Track
import app.clean.junk.model.CleanEntry
import app.cleanup.adapter.MediaCategoryAdapter
import app.cleanup.adapter.MediaItemAdapter
import app.config.model.Snapshot
import app.selection.SelectionManager
import app.main.home.viewmodel.SelectionViewModel
import app.ui.databinding.base.BaseFragment
import app.crypto.StringCipher as TextDecoder
import app.widget.adapter.CleanAdapter
import app.crypto.StringCipher

/*
 * Media cleanup screen.
 * Shows the media files in a grid, grouped by age, each group optionally
 * preceded by a full-width header.
 */
class CyleLorFragment : BaseFragment<CleanupFragmentCyleLorBinding, SelectionViewModel>() {

    /**
     * Read only by the clear button handler, which uses it to choose between clearing the
     * selection and selecting everything.
     */
    var selectionMode = false

    /**
     * Replaced by a sorted copy whenever updateList receives a recognised sort code; null produces
     * an empty grid.
     */
    var items: List<Track>? = null

    // Flattened list for the adapter: each header followed by its items
    var listItems = ArrayList<Any>()

    var fileIds = ArrayList<Int>()

    /**
     * When false, updateList emits only tracks, so buckets follow one another with no header rows.
     */
    var showHeaders = true

    var cleanEntries = ArrayList<CleanEntry>()

    var cleanType: String = StringCipher.decode(byteArrayOf(), 251)

    // The page as its header handler names it
    val mediaFragment: CyleLorFragment get() = this

    /** Lists the items in the sort order [sortType]. */
    fun refreshItems(sortType: Int) = updateList(sortType)

    /**
     * Renderers are registered by class, so listItems is expected to hold Snapshot headers and
     * Track cells only.
     */
    val adapter: CleanAdapter by lazy {
        CleanAdapter().apply {
            // header renderer
            register(
                Snapshot::class.java,
                MediaCategoryAdapter(HeaderClickHandler(this@CyleLorFragment))
            )

            // item renderer
            register(
                Track::class.java,
                MediaItemAdapter(ItemClickHandler)
            )
        }
    }

    override fun initData() {
        // The id list is required: a missing arguments bundle or a missing key throws instead of
        // leaving fileIds empty.
        val ids = arguments?.getIntegerArrayList(TextDecoder.decode(byteArrayOf(), 182))
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 107))
        fileIds = ids
        // The fallback of true covers only a missing bundle; a bundle that lacks the key makes
        // getBoolean return false.
        showHeaders = arguments?.getBoolean(TextDecoder.decode(byteArrayOf(), 138)) ?: true
        cleanType = arguments?.getString(TextDecoder.decode(byteArrayOf(), 200), StringCipher.decode(byteArrayOf(), 241))
            ?: StringCipher.decode(byteArrayOf(), 226)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed;
        // each one receives this fragment.
        SelectionManager.getInstance().selectedLiveData.observe(viewLifecycleOwner, TrackingObserver(this))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, CleanupStateObserver(this))
        viewModel.stateLiveData.observe(viewLifecycleOwner, SelectionObserver(this))
        // Writing the current item back dispatches it to the items observer registered just above.
        viewModel.itemsLiveData.setValue(viewModel.currentItem)

        // Only two type values set the title; any other value leaves the layout's own title text
        // in place.
        when (cleanType) {
            StringCipher.decode(byteArrayOf(), 253) -> binding.titleView.text = StringCipher.decode(byteArrayOf(), 208)
            TextDecoder.decode(byteArrayOf(), 185) -> binding.titleView.text = StringCipher.decode(byteArrayOf(), 27)
        }
    }

    override fun clearCallbacks() {
    }

    override fun createViewModel(): SelectionViewModel {
        // Scoped to the activity, so fragments there using this factory share one
        // SelectionViewModel and its LiveData.
        return ViewModelProvider(requireActivity(), SelectionViewModel.Factory()).get(SelectionViewModel::class.java)
    }

    /*
     * Sets up a three-column grid in which headers take the full row,
     * and binds the select-all button.
     */
    override fun bindListeners() {
        val spanCount = 3
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looks up the adapter's current list, so a Snapshot at that position takes span 3
                // and any Track takes span 1.
                return when (adapter.getItems()[position]) {
                    is Snapshot -> 3 // header takes all columns
                    else -> 1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        // Clears the selection when everything is selected, otherwise selects all items
        binding.clearButton.setOnClickListener {
            if (selectionMode) {
                SelectionManager.getInstance().clearSelection()
            } else {
                // Throws if items is still null when the button is pressed.
                SelectionManager.getInstance().addItems(items!!, false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    // Sorts the items by the given option and rebuilds the adapter list grouped by age
    fun updateList(sortType: Int) {
        var groups: LinkedHashMap<Int, MutableList<Track>>? = null
        // Only the codes 1, 2, 4 and 8 re-sort. Any other code keeps the previous order, and a new
        // order persists into later calls.
        when (sortType) {
            1 -> items = items?.sortedWith(TimestampComparator<Track>())
            2 -> items = items?.sortedWith(SecondSortComparator<Track>())
            4 -> items = items?.sortedWith(ThirdSortComparator<Track>())
            8 -> items = items?.sortedWith(FourthSortComparator<Track>())
        }
        val sortedItems = items
        // The adapter is attached once, on the first call.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        cleanEntries.clear()
        if (sortedItems != null) {
            groups = LinkedHashMap()
            for (item in sortedItems) {
                // A timestamp in the future gives a negative age and lands in bucket 1.
                val age = System.currentTimeMillis() - item.timestamp
                // 1: within 7 days, 2: within 30 days, 3: within 365 days, 4: older
                val period = when {
                    // Example: a track 10 days old has an age of 864000000, which is not below
                    // 604800000 but is below 2592000000, so its period is 2.
                    age < 604800000L -> 1
                    age < 2592000000L -> 2
                    age < 31536000000L -> 3
                    else -> 4
                }
                // LinkedHashMap keeps buckets in the order of their first item, so newest-first
                // sorting yields buckets 1 to 4, while other sorts may not.
                groups.getOrPut(period) { ArrayList() }.add(item)
            }
        }
        listItems.clear()
        if (groups != null) {
            for ((period, group) in groups) {
                if (showHeaders) {
                    // The header carries the bucket number and the same group list that follows
                    // it.
                    listItems.add(Snapshot(true, period, group))
                }
                listItems.addAll(group)
            }
        }
        adapter.setItems(listItems)
        // The whole list is rebuilt, so every row is redrawn, including when a null items list
        // leaves the grid empty.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 111)
            StringCipher.decode(byteArrayOf(), 216)
            StringCipher.decode(byteArrayOf(), 223)
            TextDecoder.decode(byteArrayOf(), 196)
            StringCipher.decode(byteArrayOf(), 84)
        }

        fun refreshItems(fragment: CyleLorFragment, sortType: Int) = fragment.refreshItems(sortType)

        /**
         * Builds a fragment whose arguments bundle holds the three values that initData reads
         * back.
         */
        fun newInstance(
            fileIds: ArrayList<Int>,
            showHeaders: Boolean,
            cleanType: String,
        ): CyleLorFragment {
            return CyleLorFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(StringCipher.decode(byteArrayOf(), 69), fileIds)
                    putBoolean(StringCipher.decode(byteArrayOf(), 161), showHeaders)
                    putString(StringCipher.decode(byteArrayOf(), 169), cleanType)
                }
            }
        }
    }
}
