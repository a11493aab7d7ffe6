/*
 * Copies each new page title from the observed String into the title view of the web page screen.
 */
package app.ui.webview;

import app.ui.binding.base.BindingActivity;
import app.ui.binding.WebPageBinding;
import app.crypto.StringCipher;
import app.webview.NewsWebActivity;
import androidx.lifecycle.Observer;
import runtime.lang.checks.Preconditions;

public final class TitleObserver implements Observer {
    public final NewsWebActivity activity;

    public TitleObserver(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // lib.ObserverContracts.Observer
    public final void onChanged(Object obj) {
        BindingActivity this$0 = this.activity;
        String str = (String) obj;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 45));
        // A null title leaves the previous text in place rather than clearing it, so the view
        // keeps the last title it was given.
        if (str != null) {
            ((WebPageBinding) this$0.getBinding()).titleView.setText(str);
        }
    }
}
