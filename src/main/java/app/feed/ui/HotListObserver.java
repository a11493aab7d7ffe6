/*
 * Observes hot-news list responses for the fragment and updates its views. Each response first
 * stops the pull-to-refresh spinner. A successful, non-empty list is sorted by type, the presenter
 * is attached as the adapter if needed, the old items' sources are closed and the new items are
 * submitted. An empty or failed response shows the root container only when the presenter holds no
 * items. Finally the view model's repository listener, if present, is told whether the response
 * succeeded.
 */
package app.feed.ui;

import java.util.List;

import androidx.lifecycle.Observer;

import app.view.host.HostListener;
import app.log2.LogUtil;
import app.fragment.pagers.DefaultLogTag;
import app.ui.transition.model.Attachment;
import app.ui.transition.model.LifecycleListener;
import app.download.model.Response2;
import app.sdk.news.impl.databinding.RedPacketBinding;
import ads.cpu.binding.BinderHelper;
import app.widget.news.pin.state.NewsKey;
import app.crypto.StringCipher;

public final class HotListObserver
implements Observer {
    public final HotNewsFragment viewModel;

    @Override
    public final void onChanged(Object value) {
        HotNewsFragment fragment = this.viewModel;
        Response2 response = (Response2) value;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        ((RedPacketBinding) fragment.getBinding()).AppConfigHolder.setRefreshing(false);
        if (response.isSuccess()) {
            List data = (List) response.getData();
            // A null list is treated like an empty one, so a successful response without data
            // takes the empty branch.
            boolean hasItems = data != null && !data.isEmpty();
            if (hasItems) {
                BinderHelper binderHelper = BinderHelper.Companion;
                List<Attachment> list = BinderHelper.sortByType(data);
                LogUtil.info(DefaultLogTag.instance,
                        StringCipher.decode(new byte[]{}, 117),
                        oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 47),
                        null, 4, null);
                // The adapter is set only the first time a non-empty result arrives; later results
                // reuse the same presenter.
                if (((RedPacketBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((RedPacketBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getPresenter());
                }
                // release the sources of the items that are about to be replaced
                for (Object item : fragment.getPresenter().items) {
                    if (item instanceof NewsKey) {
                        HostListener source = ((NewsKey) item).source;
                        if (source == null) {
                            continue;
                        }
                        source.close();
                    }
                }
                // insertNewsItems gets true and the sorted list, and its result replaces the
                // presenter's items after the old sources were closed.
                fragment.getPresenter().submitItems(((HotNewsViewModel) fragment.getViewModel()).insertNewsItems(true, list));
            } else if (fragment.getPresenter().items.isEmpty()) {
                ((RedPacketBinding) fragment.getBinding()).rootContainer.rootContainer.setVisibility(0);
            }
        } else {
            LogUtil.info(DefaultLogTag.instance,
                    StringCipher.decode(new byte[]{}, 222),
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 91) + response.getCode()
                    + oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 105) + response.getMessage(), null, 4,
                    null);
            // Items already on screen stay after a failure; the root container becomes visible
            // (value 0) only when nothing was shown before.
            if (fragment.getPresenter().items.isEmpty()) {
                ((RedPacketBinding) fragment.getBinding()).rootContainer.rootContainer.setVisibility(0);
            }
        }
        LifecycleListener listener = ((HotNewsViewModel) fragment.getViewModel()).getRepository();
        if (listener != null) {
            listener.onVisibilityChanged(response.isSuccess());
        }
    }

    public HotListObserver(HotNewsFragment hotNewsFragment) {
        this.viewModel = hotNewsFragment;
    }
}
