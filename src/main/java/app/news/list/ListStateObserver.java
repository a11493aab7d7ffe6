/*
 * Handles a further page of news results for a NewsSingleFragment. A missing or empty list sets
 * the refresh layout to NO_MORE and stops. Otherwise the layout goes back to NORMAL and the
 * adapter's items are set from the view model's insertItems(false, list) output.
 */
package app.news.list;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import app.fragment.pagers.DefaultLogTag;
import app.log2.LogUtil;
import app.download.model.Response2;
import app.ui.binding.RefreshListBinding;
import app.crypto.StringCipher;
import lib.recycler.adapter.base.binder.BinderAdapter;

import kotlin.jvm.internal.Intrinsics;


public final class ListStateObserver implements Observer {
    public final NewsSingleFragment presenter;

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.presenter;
        Response2 response2 = (Response2) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        // Throws if the fragment reference is null; the response itself is not null-checked.
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringCipher.decode(new byte[0], 49));
        // Unlike DataLoadObserver, isSuccess is not checked, so a failed response with null data
        // also ends in NO_MORE.
        List list = (List) response2.getData();
        LogUtil.info(DefaultLogTag.instance, StringCipher.decode(new byte[0], 68), StringCipher.decode(new byte[0], 172), null, 4, null);
        if (list == null || list.isEmpty()) {
            ((RefreshListBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((RefreshListBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        BinderAdapter adapter = newsSingleFragment.getAdapter();
        // setItems is given what insertItems returns, not the raw page, so the view model decides
        // the final list content.
        adapter.setItems(((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertItems(false, list));
    }

    public ListStateObserver(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }
}
