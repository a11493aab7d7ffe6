/*
 * Connects the swipe-to-refresh gesture to the hot-news fragment: each pull calls refreshNews on
 * the stored fragment, the same method the retry listener calls.
 */
package app.feed.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment fragment;

    public FeedRefreshListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The fragment is fixed at construction, so one listener instance only ever refreshes that
        // single fragment.
        HotNewsFragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 65));
        hotNewsFragment.refreshNews();
    }
}
