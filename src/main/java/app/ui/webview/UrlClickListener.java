/*
 * Reloads the web view when its view is tapped. The view model loads the URL it currently reports,
 * or the URL the activity was launched with, into the web view taken from the activity's binding.
 */
package app.ui.webview;

import android.view.View;
import android.webkit.WebView;

import app.ui.binding.WebPageBinding;
import app.crypto.StringCipher;
import app.webview.NewsWebActivity;
import runtime.lang.checks.Preconditions;

public final class UrlClickListener implements View.OnClickListener {
    public final NewsWebActivity activity;

    public UrlClickListener(NewsWebActivity newsWebActivity) {
        this.activity = newsWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsWebActivity this$0 = this.activity;
        NewsWebActivity.WebActivityLauncher webActivityLauncher = NewsWebActivity.INSTANCE;
        Preconditions.checkNotNullParameter(this$0, StringCipher.decode(new byte[]{}, 207));
        BrowserViewModel viewModel = (BrowserViewModel) this$0.getViewModel();
        WebView webView = ((WebPageBinding) this$0.getBinding()).webView;
        Preconditions.checkNotNullExpressionValue(webView, StringCipher.decode(new byte[]{}, 247));
        // Only a null URL triggers the fallback; any non-null value is loaded exactly as it is.
        String str = ((BrowserViewModel) this$0.getViewModel()).getCurrentUrl();
        // Fall back to the launch URL when no page has been loaded yet
        viewModel.loadUrlInto(webView, str == null ? this$0.url : str);
    }
}
