package app.feed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.kit.ui.state.ViewModelStore
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout
import io.reactivex.rxjava3.disposables.Disposable

/** A feed list's load: the running request, the rows it has shown, and the refresh layout that shows its state. */
class FeedLoader(val stateView: SwipeRefreshLoadingStateLayout) {
    var loadTask: Disposable? = null

    val items = MutableLiveData<ViewModelStore<List<FeedItem>>>(ViewModelStore.Success(emptyList()))

    /** Ends the running load; a failed one puts its error in place of the rows. */
    fun finishLoading(failed: Boolean, error: Throwable?) {
        stateView.isRefreshing = false
        if (failed && error != null) {
            items.value = ViewModelStore.Error(error)
        }
    }
}

/** Shows the layout's error view (the feed page's "retry"). */
fun SwipeRefreshLoadingStateLayout.showError() {
    isRefreshing = false
    val error = errorView.rootView
    if (error.parent == null) {
        addView(error, SwipeRefreshLoadingStateLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    error.visibility = View.VISIBLE
}
