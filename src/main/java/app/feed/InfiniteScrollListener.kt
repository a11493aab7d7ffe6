package app.feed

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ui.adapter.SearchResultAdapter

class InfiniteScrollListener(recyclerView: RecyclerView?, private val presenter: NewsFeedFragment, adapter: SearchResultAdapter?) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1)) presenter.viewModel.loadFeed(false)
        val refreshLayout: SwipeRefreshLayout = presenter.binding.swipeRefresh
        refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
