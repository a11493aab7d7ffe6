package app.news.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.codec.text.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringDecoder.decode(new byte[0], 133));
        newsSingleFragment.refreshData();
    }

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }
}
