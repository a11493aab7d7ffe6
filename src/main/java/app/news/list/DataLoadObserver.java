/*
 * Handles the first-page news result for a NewsSingleFragment. It always stops the pull-to-refresh
 * spinner. On success with a non-empty list it sorts the items, attaches the adapter if none is
 * set, closes the sources held by the current NewsKey items and hands the view model's prepared
 * items to the adapter. On failure, or on success with no data, it shows the empty view only when
 * the adapter holds nothing. Last, it reports success or failure to the listener held by the
 * fragment's third view model, if one is set.
 */
package app.news.list;

import androidx.lifecycle.Observer;

import java.util.List;

import app.view.host.HostListener;
import app.fragment.pagers.DefaultLogTag;
import app.ui.transition.model.Attachment;
import app.ui.transition.model.LifecycleListener;
import app.log2.LogUtil;
import app.download.model.Response2;
import app.ui.binding.RefreshListBinding;
import ads.cpu.binding.BinderHelper;
import app.widget.news.pin.state.NewsKey;
import app.crypto.StringCipher;
import lib.recycler.adapter.base.binder.BinderAdapter;

import kotlin.jvm.internal.Intrinsics;


/**
 * Keeps the fragment whose binding, adapter and view models it updates on each emission.
 */
public final class DataLoadObserver implements Observer {
    public final NewsSingleFragment presenter;

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.presenter;
        // The cast throws ClassCastException if the observed value is not a Response2.
        Response2 response2 = (Response2) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        // Both checks throw on a null fragment or a null response, so a null emission stops here
        // before any UI change.
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringCipher.decode(new byte[0], 105));
        Intrinsics.checkNotNullExpressionValue(response2, StringCipher.decode(new byte[0], 51));
        ((RefreshListBinding) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        // The spinner was turned off just above, so it stops whichever branch follows.
        if (response2.isSuccess()) {
            List list = (List) response2.getData();
            // Null or empty data on success does not clear the list; it only leads to the
            // empty-view check below.
            if (list != null && !list.isEmpty()) {
                BinderHelper binderHelper = BinderHelper.Companion;
                // Items are reordered by BinderHelper.sortByType before the view model sees them.
                List<Attachment> sortByType = BinderHelper.sortByType(list);
                LogUtil.info(DefaultLogTag.instance, StringCipher.decode(new byte[0], 221), StringCipher.decode(new byte[0], 247), null, 4, null);
                // The adapter is attached only on the first non-empty result, so the list has no
                // adapter until data arrives.
                if (((RefreshListBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((RefreshListBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // Release the sources held by the items that are about to be replaced
                for (Object next : newsSingleFragment.getAdapter().getItems()) {
                    // Only NewsKey items with a non-null source are closed; other item types are
                    // skipped.
                    if (next instanceof NewsKey) {
                        HostListener hostListener = ((NewsKey) next).source;
                        if (hostListener != null) {
                            hostListener.close();
                        }
                    }
                }
                BinderAdapter adapter = newsSingleFragment.getAdapter();
                // insertItems gets true here, while the paging path in ListStateObserver passes
                // false and uses setItems instead of addItems.
                adapter.addItems(((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertItems(true, sortByType));
            } else if (newsSingleFragment.getAdapter().getItems().isEmpty()) {
                ((RefreshListBinding) newsSingleFragment.getBinding()).navBar.emptyView.setVisibility(0);
            }
        } else {
            // Failures log the response code and message, then fall through to the empty-view
            // check.
            LogUtil.info(DefaultLogTag.instance, StringCipher.decode(new byte[0], 185), StringCipher.decode(new byte[0], 70) + response2.getCode() + StringCipher.decode(new byte[0], 243) + response2.getMessage(), null, 4, null);
            // The empty view (0 is View.VISIBLE) is shown only when nothing was loaded earlier, so
            // a failed refresh keeps the existing list on screen.
            if (newsSingleFragment.getAdapter().getItems().isEmpty()) {
                ((RefreshListBinding) newsSingleFragment.getBinding()).navBar.emptyView.setVisibility(0);
            }
        }
        // This runs after every branch and passes true for any successful response, even one with
        // an empty list.
        LifecycleListener lifecycleListener = newsSingleFragment.getViewModel3().getListener();
        if (lifecycleListener != null) {
            lifecycleListener.onVisibilityChanged(response2.isSuccess());
        }
    }

    public DataLoadObserver(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }
}
