/*
 * Swipe-to-refresh listener for the hot news fragment. Each pull asks the fragment's view model to
 * reload hot news with false, and HotListObserver clears the refreshing state when a response
 * arrives.
 */
package app.feed.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.ui.binding.BaseBindingFragment;

public final class LoadingDismissCallback
implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment viewModel;

    @Override
    public final void onRefresh() {
        BaseBindingFragment fragment = this.viewModel;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        ((HotNewsViewModel) fragment.getViewModel()).loadHotNews(false);
    }

    public LoadingDismissCallback(HotNewsFragment hotNewsFragment) {
        this.viewModel = hotNewsFragment;
    }
}
