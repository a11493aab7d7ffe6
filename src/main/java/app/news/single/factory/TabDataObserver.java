/*
 * Applies a tab-list result to a NewsMultiFragment. It hides the loading view first. On success
 * with a non-empty list of StringPair entries, it attaches the pager adapter if needed and gives
 * the adapter the list. It then gives each existing tab the entry's first value as text, plus a
 * custom auto-sizing title view. With no data, or on failure, it shows the empty view only if the
 * adapter has no tab list yet, and a failure also shows a short toast.
 */
package app.news.single.factory;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.ui.transition.model.StringPair;
import app.download.model.Response2;
import app.main.ui.news.ResourceIds;
import app.ui.binding.TitleBindingBase;
import ads.cpu.binding.BinderHelper;
import app.ui.textview.AutoSizeTextView;
import app.crypto.StringCipher;

import kotlin.jvm.internal.Intrinsics;


/**
 * Keeps the fragment whose binding and pager adapter it updates.
 */
public final class TabDataObserver implements Observer {
    public final NewsMultiFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        // The cast throws ClassCastException if the observed value is not a Response2.
        Response2 response2 = (Response2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        // Both checks throw on a null fragment or response, before the loading view is hidden (8
        // is View.GONE).
        Intrinsics.checkNotNullParameter(newsMultiFragment, StringCipher.decode(new byte[0], 44));
        Intrinsics.checkNotNullExpressionValue(response2, StringCipher.decode(new byte[0], 171));
        ((TitleBindingBase) newsMultiFragment.getBinding()).loadingView.setVisibility(8);
        if (response2.isSuccess()) {
            List list = (List) response2.getData();
            if (list != null && !list.isEmpty()) {
                if (((TitleBindingBase) newsMultiFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((TitleBindingBase) newsMultiFragment.getBinding()).recyclerView.setAdapter(newsMultiFragment.getAdapter());
                }
                NewsMultiFragment.NewsPagerAdapter adapter = newsMultiFragment.getAdapter();
                // The adapter's list is replaced by the new one and notifyDataSetChanged is called
                // before the tab count is read below.
                adapter.fragments = list;
                adapter.notifyDataSetChanged();
                // Each tab i takes entry i of the adapter's list; with 3 tabs, entries 0, 1 and 2
                // label tabs 0, 1 and 2.
                int tabCount = ((TitleBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                // This guard is needed because the do-while body would otherwise run once for a
                // tab count of zero.
                if (tabCount > 0) {
                    int i = 0;
                    do {
                        TabLayout.Tab tab = ((TitleBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                        // A null tab or a null entry is skipped, and that tab keeps its current
                        // label.
                        if (tab != null) {
                            List<StringPair> list2 = newsMultiFragment.getAdapter().fragments;
                            StringPair stringPair = null;
                            if (list2 != null) {
                                stringPair = list2.get(i);
                            }
                            if (stringPair != null) {
                                // The plain tab text is set as well as the custom view below,
                                // which shows the same first value.
                                tab.setText(stringPair.getFirst());
                                // Give the tab a custom title view
                                BinderHelper binderHelper = BinderHelper.Companion;
                                Context requireContext = newsMultiFragment.requireContext();
                                // requireContext throws IllegalStateException if the fragment is
                                // not attached to a context.
                                Intrinsics.checkNotNullExpressionValue(requireContext, StringCipher.decode(new byte[0], 54));
                                Intrinsics.checkNotNullParameter(requireContext, StringCipher.decode(new byte[0], 85));
                                Intrinsics.checkNotNullParameter(stringPair, StringCipher.decode(new byte[0], 82));
                                AutoSizeTextView autoSizeTextView = new AutoSizeTextView(requireContext, null, 0, 6);
                                autoSizeTextView.setText(stringPair.getFirst());
                                // The base size and the shown size are both 18; unit 1 in
                                // setTextSize is TypedValue.COMPLEX_UNIT_SP, so the title starts
                                // at 18sp.
                                autoSizeTextView.setBaseTextSize(18.0f);
                                autoSizeTextView.setTextSize(1, 18.0f);
                                // Colors come from the news_color_tab state list, so they can
                                // differ with the tab's state.
                                autoSizeTextView.setTextColor(ContextCompat.getColorStateList(requireContext, ResourceIds.news_color_tab));
                                // Each result builds a new title view for every labelled tab and
                                // replaces any earlier custom view.
                                tab.setCustomView(autoSizeTextView);
                            }
                        }
                        i++;
                    } while (i < tabCount);
                }
            } else {
                // A successful but empty result keeps any tabs already loaded and shows the empty
                // view (0 is View.VISIBLE) only when no tab list is set or it is empty.
                Collection tabItems = newsMultiFragment.getAdapter().fragments;
                if (tabItems == null || tabItems.isEmpty()) {
                    ((TitleBindingBase) newsMultiFragment.getBinding()).navBar.emptyView.setVisibility(0);
                }
            }
        } else {
            // Same empty-view rule as a successful empty result.
            Collection tabItems = newsMultiFragment.getAdapter().fragments;
            if (tabItems == null || tabItems.isEmpty()) {
                ((TitleBindingBase) newsMultiFragment.getBinding()).navBar.emptyView.setVisibility(0);
            }
            Context requireContext2 = newsMultiFragment.requireContext();
            // A failure also shows a toast (duration 0 is Toast.LENGTH_SHORT), even when earlier
            // tabs are still on screen.
            Toast.makeText(requireContext2, StringCipher.decode(new byte[0], 20), 0).show();
        }
    }

    public TabDataObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }
}
