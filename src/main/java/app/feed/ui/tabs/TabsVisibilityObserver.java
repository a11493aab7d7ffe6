/*
 * Reacts to each Boolean value observed for a NewsTTFragment. When the check on that value passes,
 * it hides the loading view, builds a news widget from the view model's news parameters and shows
 * the widget's fragment in the container layout through the child fragment manager. When the check
 * fails, it starts the ad SDK with the fragment's context and the view model's latest news. Each
 * emitted value runs exactly one of these two branches.
 */
package app.feed.ui.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import cn.umvandroiduq.ptctsalloy.R;
import app.ads.AdManager;
import app.storage.FragmentHelper;
import app.ui.binding.LoadingContainerBaseBinding;

public final class TabsVisibilityObserver implements Observer {
    public final NewsTTFragment fragment;

    public TabsVisibilityObserver(NewsTTFragment newsTTFragment) {
        this.fragment = newsTTFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsTTFragment newsTTFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        NewsTTFragment.Companion companion = NewsTTFragment.companion;
        Intrinsics.checkNotNullParameter(newsTTFragment, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 254));
        if (oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o0OOO0O(new byte[]{}, 59, bool)) {
            ((LoadingContainerBaseBinding) newsTTFragment.getBinding()).loadingView.setVisibility(8);
            NewsTTViewModel viewModel = (NewsTTViewModel) newsTTFragment.getViewModel();
            int channelId = newsTTFragment.channelId;
            Objects.requireNonNull(viewModel);
            IDPWidget widget;
            // channelId chooses the widget type: the value 1 gives a single-tab news widget, and
            // any other value, such as 0 or 2, gives the multi-tab widget. Both are built from the
            // same news parameters.
            if (channelId == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.getNewsParams());
                Intrinsics.checkNotNullExpressionValue(widget, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(new byte[]{}, 149));
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.getNewsParams());
                Intrinsics.checkNotNullExpressionValue(widget, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(new byte[]{}, 34));
            }
            // The widget's fragment goes into R.id.container_layout through the child fragment
            // manager, so its lifecycle follows this fragment's own.
            Fragment fragment = widget.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 80));
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = newsTTFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(new byte[]{}, 94));
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
            return;
        }
        AdManager adManager = AdManager.INSTANCE;
        // requireContext throws if the fragment is not attached, so this branch relies on the
        // observer firing only while the fragment is attached.
        Context requireContext = newsTTFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 194));
        AdManager.initSdk(requireContext, ((NewsTTViewModel) newsTTFragment.getViewModel()).getLatestNews());
    }
}
