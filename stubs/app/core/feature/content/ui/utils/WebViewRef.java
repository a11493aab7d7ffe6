// Stands in for the DP content SDK's weak hold on a web view (the SDK is not served), so an event keeps no page alive.
package app.core.feature.content.ui.utils;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    private WebViewRef(WebView webView) {
        super(webView);
    }

    public static WebViewRef of(WebView webView) {
        return new WebViewRef(webView);
    }
}
