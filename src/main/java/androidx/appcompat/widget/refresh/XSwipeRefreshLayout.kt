package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh container of the list layouts (RefreshListBinding). It also asks for more: once its
 * list is scrolled to the end it calls the load listener, and stays loading until the page sets its state.
 */
open class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState: LoadState = LoadState.NORMAL

    val isLoading: Boolean get() = loadState == LoadState.LOADING

    private var loadListener: OnRefreshListener? = null

    fun setOnLoadListener(listener: OnRefreshListener?) {
        loadListener = listener
    }

    /** Calls the load listener unless a load runs, a refresh runs or there is no more. */
    fun loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        loadListener?.onRefresh()
    }

    private val endWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(endWatcher)
    }
}
