/*
 * Shows a list of Track items from a shared SelectionViewModel, reordered or filtered by an
 * integer code and grouped into age buckets, with optional Snapshot header rows. initData reads
 * the selected ids and header flag from the arguments. It then observes the view model's count,
 * state and item streams, plus the SelectionManager's selection. Each state value goes to
 * updateItems, which rebuilds displayItems and hands it to the lazily built adapter. The single
 * action button clears the selection or selects all items, depending on whether anything is
 * selected.
 */
package app.clean.listeners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.CleanAdapter
import app.cleanup.adapter.CleanupDocumentAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.config.model.Snapshot
import app.selection.SelectionManager
import app.main.home.viewmodel.SelectionViewModel
import app.download.model.Track
import app.storage.FileUtil
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.main.res.databinding.SortFragmentBinding
import app.ui.databinding.base.PlainBaseFragment as BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder

class DocumentSortFragment : BaseFragment() {
    /**
     * Source list for updateItems and the action button; nothing in this class assigns it.
     */
    var items: List<Track>? = null
    /**
     * Follows whether SelectionManager reports a non-empty selection; the selectedLiveData
     * observer sets it.
     */
    private var selectionMode: Boolean = false
    var selectedIds: ArrayList<Int> = ArrayList()
    private var showHeaders: Boolean = true

    // Whether every item is chosen (the select-all box)
    var isSelectionMode: Boolean
        get() = selectionMode
        set(value) { selectionMode = value }

    // The page under the names its row actions reach it by
    val outer: DocumentSortFragment get() = this
    val `this$0`: DocumentSortFragment get() = this

    @JvmName("listAdapter")
    fun getAdapter() = adapter

    fun bindingOf(): SortFragmentBinding = binding()

    /**
     * Built on first use: Snapshot rows render through MediaCategoryAdapter and Track rows through
     * CleanupDocumentAdapter, so displayItems can mix both types.
     */
    val adapter by lazy {
        CleanAdapter().apply {
            register(
                Snapshot::class.java,
                MediaCategoryAdapter (ItemListUpdater (this@DocumentSortFragment))
            )
            register(
                Track::class.java,
                CleanupDocumentAdapter (OpenFileAction (this@DocumentSortFragment))
            )
        }
    }

    override fun clearCallbacks() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cleanup_fragment_document_sort_clean
    }

    /**
     * Reused list, cleared and refilled on every updateItems call and passed to the adapter as its
     * items.
     */
    val displayItems = ArrayList<Any>()

    override fun bindListeners() {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding<SortFragmentBinding>().run {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            actionButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // With a selection the tap clears it; otherwise every item is added, so items
                    // must be non-null by then or the !! throws.
                    if (selectionMode) {
                        SelectionManager.getInstance().clearSelection()
                    } else {
                        SelectionManager.getInstance().addItems(items!!, false)
                    }
                }
            })
        }
    }

    override fun initData() {

        // The integer list argument is required; without it initData throws NullPointerException.
        arguments?.getIntegerArrayList(ByteStringDecoder.decode(byteArrayOf(), 232))?.let {
            selectedIds = it
        } ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 47))

        // Headers default to true when the fragment has no arguments.
        showHeaders = arguments?.getBoolean(ByteStringDecoder.decode(byteArrayOf(), 5)) ?: true

        viewModel<SelectionViewModel>().countLiveData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(value: Int) {
                binding<SortFragmentBinding>().run {
                    actionButton.text = "Clean All Mobile Junk\n$value"
                }
            }

        })
        viewModel<SelectionViewModel>().stateLiveData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(value: Int) {
                updateItems(value)
            }

        })

        // The listed tile: its tracks are the page's items
        viewModel<SelectionViewModel>().itemsLiveData.observe(viewLifecycleOwner, CleanStateObserver2(this))

        SelectionManager.getInstance().selectedLiveData.observe(viewLifecycleOwner, object : Observer<List<Any?>?>{
            override fun onChanged(value: List<Any?>?) {
                // Null and empty both count as no selection.
                selectionMode = ! value.isNullOrEmpty()
                binding<SortFragmentBinding>().apply {
                    if (selectionMode) {
                        actionButton.text = "Deselect all\n${value?.size ?: ""}"
                    }
                    else{
                        // Falls back to the latest count; before any count arrives, the text after
                        // the newline is blank.
                        val count = viewModel<SelectionViewModel>().countLiveData.value
                        actionButton.text = "Clean All Mobile Junk\n${count ?: ""}"
                    }
                }
            }

        })

        // Runs after every observer is attached, so the item observer receives the current item at
        // once.
        viewModel<SelectionViewModel>().itemsLiveData.setValue(viewModel<SelectionViewModel>().getCurrentItem())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): ViewModelHolder {
        // Scoped to the activity, so other fragments of that activity share this view model and
        // its streams.
        return ViewModelProvider(requireActivity(), SelectionViewModel.Factory()).get(SelectionViewModel::class.java)
    }

    fun updateItems(sortOrder: Int) {
        // Codes 1, 2, 4 and 8 reorder, 16 to 512 filter by the file type of album, and 0 keeps the
        // list as is; any other code gives null, which leaves displayItems empty.
        var sortedItems = when (sortOrder) {
            0 -> items
            1 -> this.items?.sortedWith(DescendingItemComparator())
            2 -> this.items?.sortedWith(AscendingItemComparator())
            4 -> this.items?.sortedWith(ItemSizeComparator())
            8 -> this.items?.sortedWith(ItemTimeComparator())
            256 -> {
                this.items?.filter { FileUtil.isPdfFile(it.album) }
            }

            512 -> {
                // Keeps only items whose album matches none of the image, archive, video, APK or
                // PDF checks.
                this.items?.filter {
                    !FileUtil.isImageFile(it.album) && !FileUtil.isArchiveFile(it.album) && !FileUtil.isVideoFile(
                        it.album
                    ) && !FileUtil.isApkFile(it.album)
                            && !FileUtil.isVideoFile(it.album) && !FileUtil.isPdfFile(it.album)
                }
            }

            32 -> {
                this.items?.filter { FileUtil.isArchiveFile(it.album) }
            }

            128 -> {
                this.items?.filter { FileUtil.isApkFile(it.album) }
            }

            64 -> {
                this.items?.filter { FileUtil.isVideoFile(it.album) }
            }

            16 -> {
                this.items?.filter { FileUtil.isImageFile(it.album) }
            }

            else -> null
        }

        displayItems.clear()

        // Age buckets: 1 = under 7 days, 2 = under 30 days, 3 = under 365 days, 4 = older
        val grouped = sortedItems?.groupBy { item ->
            val diff = System.currentTimeMillis() - item.duration
            when {
                diff < 604800000L -> 1
                diff < 2592000000L -> 2
                diff < 31536000000L -> 3
                else -> 4
            }
        }

        // groupBy keeps keys in order of first appearance, so groups follow the sorted item order
        // rather than bucket number.
        grouped?.forEach {
            val title = it.key
            val items = it.value
            if(showHeaders){
                // The header row carries the bucket number and that group's tracks, and is placed
                // before them.
                val snapshot = Snapshot(
                    true,
                    title,
                    items
                )
                displayItems.add(snapshot)
            }
            displayItems.addAll(items)
        }

        adapter.setItems(displayItems)
        // A full refresh, since the same list object is rewritten in place.
        adapter.notifyDataSetChanged()

    }

    companion object {
        init {
            // Decoded results are discarded.
            ByteStringDecoder.decode(byteArrayOf(), 111)
            StringDecoder.decode(byteArrayOf(), 2)
        }

        /**
         * Forwards to the instance method for callers holding a fragment.
         */
        fun updateItems(fragment: DocumentSortFragment, sortOrder: Int) = fragment.updateItems(sortOrder)

        /**
         * Packs the selected ids and the header flag into the arguments, which initData reads
         * back.
         */
        fun newInstance(selected: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            val args = Bundle()
            args.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 94), selected)
            args.putBoolean(StringDecoder.decode(byteArrayOf(), 111), showHeaders)
            val fragment = DocumentSortFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
