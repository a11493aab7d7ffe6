/*
 * Click handler that makes the NewsSingleFragment reload through refreshData, the same call
 * RefreshListener makes on a swipe; the clicked view is ignored.
 */
package app.news.list;

import android.view.View;

import app.crypto.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final NewsSingleFragment presenter;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment newsSingleFragment = this.presenter;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        // Throws before any reload if the fragment reference is null.
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringCipher.decode(new byte[0], 72));
        newsSingleFragment.refreshData();
    }

    public LoadMoreClickListener(NewsSingleFragment newsSingleFragment) {
        this.presenter = newsSingleFragment;
    }
}
