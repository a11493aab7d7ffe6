/*
 * Click handler that asks the NewsMultiFragment to load its tabs again through loadTab, ignoring
 * the clicked view; the null check throws before loadTab if the fragment reference is null.
 */
package app.news.single.factory;

import android.view.View;

import app.crypto.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, StringCipher.decode(new byte[0], 133));
        newsMultiFragment.loadTab();
    }

    public RetryClickListener(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }
}
