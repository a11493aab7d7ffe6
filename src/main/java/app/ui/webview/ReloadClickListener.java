/*
 * Passes taps on its view to the activity's goBackOrFinish. No page load is started here and the
 * tapped view is not read, so what the tap does is decided entirely by that activity method.
 */
package app.ui.webview;

import android.view.View;

import app.crypto.StringCipher;
import app.webview.NewsWebActivity;
import runtime.lang.checks.Preconditions;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public ReloadClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsWebActivity this$0 = this.activity;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 66));
        this$0.goBackOrFinish();
    }
}
