/*
 * Chooses which news page to show in the container fragment when a screen-rule response arrives. A
 * successful rule of kind 2 builds a NewsTTFragment. Any other kind builds the single-news
 * fragment for column index 1, or a multi-column fragment for any other index, with the column
 * index and page tag as arguments. A failed response or a missing rule leaves no fragment, so the
 * root container is shown instead. A chosen fragment replaces the previous child and hides the
 * root container.
 */
package app.hot.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.log2.LogUtil;
import app.fragment.pagers.DefaultLogTag;
import app.ui.transition.model.ScreenRule;
import app.download.model.Response2;
import app.storage.FragmentHelper;
import cn.umvandroiduq.ptctsalloy.R;
import app.ui.binding.LoadingBaseBinding;
import app.news.single.factory.NewsMultiFragment;
import app.news.list.NewsSingleFragment;
import app.feed.ui.tabs.NewsTTFragment;
import app.support.bundle.builder.BuilderText;
import app.crypto.StringCipher;

public final class FragmentSwitchObserver
implements Observer {
    public final NewsContainerFragment host;

    @Override
    public final void onChanged(Object value) {
        NewsContainerFragment host = this.host;
        Response2 response = (Response2) value;
        NewsContainerFragment.Companion companion = NewsContainerFragment.companion;
        // This stays null on failure or when the rule is missing, which selects the fallback
        // branch below.
        Fragment fragment = null;
        if (response.isSuccess()) {
            ScreenRule screenRule = (ScreenRule) response.getData();
            if (screenRule == null) {
                LogUtil.info(DefaultLogTag.instance,
                        StringCipher.decode(new byte[]{}, 96),
                        oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 243), null, 4, null);
            } else if (screenRule.resolveKind() == 2) {
                NewsTTFragment.Companion ttCompanion = NewsTTFragment.Companion;
                int columnIndex = host.columnIndex;
                String pageTag = host.pageTag;
                // The bundle is created around the page tag, and then the column index and the tag
                // are also stored under their own keys.
                Bundle bundle = BuilderText.createBundle(new byte[]{}, 88, pageTag);
                bundle.putInt(oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 9), columnIndex);
                bundle.putString(oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 8),
                        pageTag);
                fragment = new NewsTTFragment();
                fragment.setArguments(bundle);
            } else {
                int columnIndex = host.columnIndex;
                if (columnIndex == 1) {
                    // Column index 1 gets the single-news fragment with no arguments, so the page
                    // tag is not passed to it.
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.companion;
                    String pageTag = host.pageTag;
                    Bundle bundle = BuilderText.createBundle(new byte[]{}, 84, pageTag);
                    bundle.putInt(oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 66),
                            columnIndex);
                    bundle.putString(StringCipher.decode(new byte[]{}, 20), pageTag);
                    fragment = new NewsMultiFragment();
                    fragment.setArguments(bundle);
                }
            }
        }
        // show the chosen page inside the container, otherwise fall back to the root view
        if (fragment != null) {
            // The old child is removed before the new one is recorded, so host.childFragment
            // refers to the page now being shown.
            host.removeChildFragment();
            host.childFragment = fragment;
            ((LoadingBaseBinding) host.getBinding()).rootContainer.setVisibility(8);
            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            // The new page is placed in the container_layout view with an empty tag.
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            ((LoadingBaseBinding) host.getBinding()).rootContainer.setVisibility(0);
        }
    }

    public FragmentSwitchObserver(NewsContainerFragment newsContainerFragment) {
        this.host = newsContainerFragment;
    }
}
