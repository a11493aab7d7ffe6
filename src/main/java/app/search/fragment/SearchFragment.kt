/*
 * Runs the search screen: a query input, a back button, search and clear buttons, and a wrapping
 * list of hotwords fed from an activity-scoped SearchViewModel. onActivityCreated binds the view
 * model, prefills the query from the shared ExtraStore, sends loaded hotwords into the adapter,
 * then starts loading them. setupListeners routes keyboard actions to the search button, so the
 * button, hotword taps and clear all end in viewModel.search with the host activity. The query
 * text lives in viewModel.searchQuery.
 */
package app.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import app.crypto.StringCipher as StringDecoder
import app.common.ui.base.core.adapter.SearchResultAdapter
import app.common.ui.base.core.decoration.spacing.SpacingDrawer
import app.common.ui.base.core.fragment.AlbumGuideConstants
import app.common.ui.base.core.fragment.BaseBindingFragment
import app.common.ui.base.core.fragment.SearchHost
import base.core.resource.Resource as LoadState
import app.common.ui.base.core.store.ExtraStore
import app.main.feature.R
import app.main.feature.search.databinding.SearchBinding
import app.widget.recycler.decoration.ItemSpacingDecoration
import host.shell.base.HostActivity

/**
 * Search fragment with a query input and hotwords.
 */
class SearchFragment : BaseBindingFragment<SearchBinding>() {

    companion object {
    }

    val viewModel: SearchViewModel by lazy {
        // Scoped to the activity, so every fragment in it shares one instance. The lazy delegate
        // delays requireActivity until first use, which must come after attach.
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    /**
     * The hotwords observer fills this adapter, and setupListeners attaches it to the list.
     */
    val adapter = SearchResultAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.quavilor__layout_searching, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.bindViewModel(viewModel)

        // Prefill the query handed over through the shared store
        if (ExtraStore.instance == null) {
            ExtraStore.instance = ExtraStore(null)
        }
        val store = ExtraStore.instance!!
        // The as? cast yields null when the key is absent or not a CharSequence. A null or empty
        // value leaves the current query untouched.
        val inputQuery = store.get(StringDecoder.decode(byteArrayOf(), 96)) as? CharSequence
        if (!inputQuery.isNullOrEmpty()) {
            viewModel.searchQuery.value = inputQuery
        }

        // Hotwords source
        viewModel.hotwordsSource.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LoadState.Success -> {
                    // Each Success replaces the whole item list. The observer is tied to
                    // viewLifecycleOwner, so it stops when the view is destroyed.
                    adapter.setItems(result.data as List<Any>)
                }
                is LoadState.Error -> {
                }
                is LoadState.Loading -> {
                }
            }
        }

        // The observer is registered before loading starts, so it receives the result.
        viewModel.loadHotwords()
    }

    override fun setupListeners() {
        // Search input action; the event is always consumed
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // These keyboard actions go through the search button's click handler, so typed
                // and tapped searches share one check.
                EditorInfo.IME_ACTION_UNSPECIFIED,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE -> {
                    binding.searchButton.performClick()
                }
            }
            // Returning true marks every action as handled, so the editor's default handling never
            // runs.
            true
        }

        // Back
        binding.backButton.setOnClickListener {
            (activity as? SearchHost)?.onBack()
        }

        // Search button
        binding.searchButton.setOnClickListener {
            // Trimming turns "   " into an empty query, which is ignored, and sends "  cat " as
            // "cat".
            val query = viewModel.searchQuery.value?.trim()
            if (!query.isNullOrEmpty()) {
                (activity as? HostActivity)?.let { host ->
                    viewModel.search(query.toString(), host)
                }
            }
        }

        // Clear button
        binding.clearButton.setOnClickListener {
            (activity as? HostActivity)?.let { host ->
                viewModel.search("", host)
            }
        }

        // Hotword click
        adapter.observe(Hotword::class) { hotword ->
            (activity as? HostActivity)?.let { host ->
                viewModel.search(hotword.keyword, host)
            }
        }

        // Setup RecyclerView
        binding.recyclerView.apply {
            // ROW with WRAP lays hotwords left to right and starts a new line when a row is full.
            layoutManager = FlexboxLayoutManager(requireContext(), com.google.android.flexbox.FlexDirection.ROW, com.google.android.flexbox.FlexWrap.WRAP)
            val decoration = ItemSpacingDecoration(requireContext())
            decoration.drawer = SpacingDrawer(AlbumGuideConstants.itemSpacing())
            addItemDecoration(decoration)
            clipToPadding = false
            // The qualified this is needed because a bare adapter inside apply names the
            // RecyclerView's own property.
            adapter = this@SearchFragment.adapter
        }
    }

    override fun onSearchCleared() {
    }

    override fun focusSearchInput() {
        // post defers the work until the input's queued layout has run, so focus and the keyboard
        // request can succeed.
        binding.searchInput.post {
            val length = binding.searchInput.text?.length ?: 0
            if (length > 0) {
                // Moving the caret to the end makes typing add to the prefilled text. Null or
                // empty text skips this.
                binding.searchInput.setSelection(length)
            }
            binding.searchInput.requestFocus()
            val imm = binding.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchInput, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
