/*
 * Handles the items-refresh callback from the refresh widget. It asks the fragment's
 * NewsSingleViewModel to load news with false as the first argument and the second value of the
 * fragment's newsItem pair.
 */
package app.news.list;

import app.ui.transition.model.StringPair;

import kotlin.jvm.internal.Intrinsics;

import app.crypto.StringCipher;
import support.ui.widget.refresh.OnItemsRefreshListener;

public final class ItemsRefreshCallback implements OnItemsRefreshListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void refreshItems() {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringCipher.decode(new byte[0], 189));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        StringPair stringPair = newsSingleFragment.newsItem;
        // When newsItem is null, the view model gets null here rather than any default value.
        newsSingleViewModel.loadNews(false, stringPair == null ? null : stringPair.getSecond());
    }

    public ItemsRefreshCallback(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }
}
