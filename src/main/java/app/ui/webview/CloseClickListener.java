/*
 * Closes the web page screen when its close control is tapped, by finishing the activity that the
 * listener was built with.
 */
package app.ui.webview;

import android.app.Activity;
import android.view.View;

import app.webview.NewsWebActivity;
import app.crypto.StringCipher;
import runtime.lang.checks.Preconditions;

public final class CloseClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public CloseClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity this_apply = this.activity;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this_apply, StringCipher.decode(new byte[]{}, 180));
        // finish() ends the whole screen at once, and this listener makes no back step through the
        // page history.
        this_apply.finish();
    }
}
