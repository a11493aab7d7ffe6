/*
 * Forwards swipe-to-refresh gestures to the owning fragment's view model, passing true to refresh.
 */
package app.feed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val owner: NewsFeedFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.viewModel.refresh(true)
    }
}
