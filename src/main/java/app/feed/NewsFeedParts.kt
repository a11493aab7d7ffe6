package app.feed

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.databinding.NewsFeedBinding
import app.kit.ui.adapter.SearchResultAdapter
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout

typealias ItemClickAdapterHolder = ClickForwarder

typealias FeedViewIds = cn.umvandroiduq.ptctsalloy.R.id

/** A one pixel line in [color], between the feed's rows. */
class DividerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 1
}

/** Stops the refresh spinner once a page's request has finished. */
class PendingPageObserver(private val fragment: NewsFeedFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        (fragment.binding as NewsFeedBinding).loadingLayout.isRefreshing = false
    }
}

/** The feed page's list, for the ad rows that take themselves out when no ad comes. */
class FeedAdapterOwner(private val fragment: NewsFeedFragment) {
    fun remove(row: Any) {
        val adapter = (fragment.binding as NewsFeedBinding).recyclerView.adapter as? SearchResultAdapter ?: return
        val rows = adapter.items.toMutableList()
        if (rows.remove(row)) adapter.submitList(rows)
    }
}

/** The feed page's refresh layout, under the name its scroll listener reads. */
val ViewDataBinding.swipeRefresh: SwipeRefreshLayout get() = (this as NewsFeedBinding).loadingLayout

/** The error view, taken out of its old place so that it can be added again. */
val SwipeRefreshLoadingStateLayout.stateView: SwipeRefreshLoadingStateLayout.StateViewHolder
    get() = errorView.also { (it.rootView.parent as? ViewGroup)?.removeView(it.rootView) }

val SwipeRefreshLoadingStateLayout.StateViewHolder.view get() = rootView

/** The feed page's refresh layout, under the name the page reads. */
val NewsFeedBinding.refreshLayout: SwipeRefreshLoadingStateLayout get() = loadingLayout
