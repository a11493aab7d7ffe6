// Stands in for the DP content SDK's web view helper (the SDK is not served): on a page's close, bind() stops the
// web view and unhooks its clients, so no callback reaches the closed page; detach() takes it out of its parent
// and destroys it.
package app.core.feature.content.service.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NewsWebViewHelper {
    private NewsWebViewHelper() {
    }

    public static void bind(Context context, WebView webView) {
        if (context == null || webView == null) {
            return;
        }
        webView.stopLoading();
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
    }

    public static void detach(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
