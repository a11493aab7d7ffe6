/*
 * Closes the hosting screen on a click: the listener keeps the fragment given at construction and,
 * on each click, finishes that fragment's activity if one is still attached.
 */
package app.feed.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public CloseClickListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment hostFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Intrinsics.checkNotNullParameter(hostFragment, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(new byte[]{}, 118));
        Activity activity = hostFragment.getActivity();
        // getActivity returns null once the fragment is detached, so in that case the click does
        // nothing and no finish call is made.
        if (activity != null) {
            activity.finish();
        }
    }
}
