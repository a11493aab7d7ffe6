/*
 * Makes a retry control reload the hot-news feed by calling refreshNews on the fragment passed at
 * construction, so a retry does the same work as a swipe refresh.
 */
package app.feed.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public RetryClickListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotNewsFragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(new byte[]{}, 72));
        // Nothing is reset before this call, so the retry consists only of what refreshNews itself
        // does.
        hotNewsFragment.refreshNews();
    }
}
