/*
 * Shows one keyword's hot-news list. newInstance packs the keyword and an optional HotNewsSource
 * into the arguments, and onCreateArgs reads them back and starts the first load. The view model's
 * certs LiveData feeds handleLoadResult, and idGen signals a finished load-more. The first load,
 * pull-to-refresh and taps on the empty view all go through loadNews, which sends a HotLoadRequest
 * with true; the load listener sends one with false.
 */
package app.module.api.news.ui.list.single

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.module.api.news.R
import app.module.api.news.databinding.NewsFragmentNewsSingleBinding
import app.module.api.news.helper.NewsAdapterHelper
import app.module.common.ColorHolder
import app.module.common.base.fragment.BaseNewsFragment
import app.module.common.config.remote.bean.HotNewsSource
import app.crypto.StringCipher as Decryptor
import app.crypto.StringCipher as ByteStringDecoder
import ooOOO.oooO.o0OoO000.oo0o0o0o.oO000o0o.oooO

class NewsSingleFragment : BaseNewsFragment<NewsFragmentNewsSingleBinding, NewsSingleViewModel>() {

    private var source: HotNewsSource? = null
    private var keyword: String = ""

    /**
     * Built on first access, so it captures whatever keyword holds at that moment; touching it
     * before onCreateArgs runs would register items with an empty keyword.
     */
    val adapter: oooO by lazy {
        val adapter = oooO()
        NewsAdapterHelper.registerNewsItems(requireActivity(), adapter, keyword)
        NewsAdapterHelper.registerLoaderItems(requireActivity(), adapter, viewModel.ladLoader(keyword))
        adapter
    }

    companion object {
        fun newInstance(keyword: String, source: HotNewsSource?): NewsSingleFragment {
            return NewsSingleFragment().apply {
                arguments = Bundle().apply {
                    putString(ByteStringDecoder.decode(byteArrayOf(), 197), keyword)
                    // A null source is left out of the bundle, so onCreateArgs then reads back
                    // null.
                    source?.let { putParcelable(Decryptor.decode(byteArrayOf(), 148), source) }
                }
            }
        }
    }

    override fun observeData() {
        viewModel.certs.observe(viewLifecycleOwner) {
            handleLoadResult(it)
        }
        viewModel.idGen.observe(viewLifecycleOwner) {
            onLoadMoreSuccess()
        }
    }

    override fun getLayoutId() = R.layout.news_fragment_news_single

    override fun onCreateArgs() {
        // Falls back to an empty keyword when the arguments or the entry are missing.
        keyword = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 214), "") ?: ""
        @Suppress("DEPRECATION")
        source = arguments?.getParcelable<HotNewsSource>(ByteStringDecoder.decode(byteArrayOf(), 154))
        // Loading starts only after both arguments are read, so the first request carries the
        // parsed keyword and source.
        loadNews()
    }

    private fun loadNews() {
        // Cancels the view model's current loader for this keyword, if there is one, before a
        // fresh load starts.
        viewModel.ladLoader(keyword)?.cancel()
        binding.emptyLayout.emptyView.isVisible = false
        // The check avoids setting the spinner again when a refresh gesture has already started
        // it.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.load(HotLoadRequest(true, viewModel, source))
    }

    /**
     * Scoped to this fragment through the factory, so the same NewsSingleViewModel is returned
     * while the fragment's view model store lives.
     */
    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun initView() {
        binding.emptyLayout.emptyView.isVisible = false
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ColorHolder.colorRes(requireContext()))
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        binding.refreshLayout.setOnRefreshListener {
            loadNews()
        }
        // Unlike loadNews, load-more neither cancels the loader nor hides the empty view; it only
        // sends the next request with false.
        binding.refreshLayout.setOnLoadListener {
            viewModel.load(HotLoadRequest(false, viewModel, source))
        }
        binding.emptyLayout.emptyView.setOnClickListener {
            loadNews()
        }
    }
}
