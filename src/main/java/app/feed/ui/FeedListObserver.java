/*
 * Receives each loaded result for the hot-news list and updates the fragment from it. A missing or
 * empty data list sets the refresh layout to NO_MORE and stops there. Otherwise the layout goes
 * back to NORMAL, and the view model's toFeedItems converts the list before the presenter's
 * addData receives it.
 */
package app.feed.ui;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import app.download.model.Response2;
import app.ui.binding.HeaderBaseBinding2;
import app.log2.LogUtil;
import app.fragment.pagers.DefaultLogTag;

import kotlin.jvm.internal.Intrinsics;

public final class FeedListObserver implements Observer {
    public final HotNewsFragment fragment;

    public FeedListObserver(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.fragment;
        Response2 response2 = (Response2) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(new byte[]{}, 51));
        List data = (List) response2.getData();
        LogUtil.info(DefaultLogTag.instance, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(new byte[]{}, 135), oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 137), null, 4, null);
        // A null list and an empty list are handled the same way, so a response without data ends
        // further loading rather than failing on the isEmpty call.
        if (data == null ? true : data.isEmpty()) {
            ((HeaderBaseBinding2) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((HeaderBaseBinding2) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        hotNewsFragment.getPresenter().addData(((HotNewsViewModel) hotNewsFragment.getViewModel()).toFeedItems(false, data));
    }
}
