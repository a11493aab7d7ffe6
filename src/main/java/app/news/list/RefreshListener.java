/*
 * Swipe-to-refresh handler for NewsSingleFragment that delegates straight to refreshData, sharing
 * that path with LoadMoreClickListener. DataLoadObserver is where setRefreshing(false) is called
 * once a result is observed.
 */
package app.news.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crypto.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringCipher.decode(new byte[0], 133));
        newsSingleFragment.refreshData();
    }

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }
}
