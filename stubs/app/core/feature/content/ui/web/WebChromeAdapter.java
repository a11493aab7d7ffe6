// Stands in for the DP content SDK's web chrome client (the SDK is not served): once the page's progress reaches
// 100 it tells the listener that the page has finished.
package app.core.feature.content.ui.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeAdapter extends WebChromeClient {
    private final NewsWebChromeListener listener;

    public WebChromeAdapter(NewsWebChromeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress >= 100) {
            listener.onPageFinished(view.getUrl());
        }
    }
}
