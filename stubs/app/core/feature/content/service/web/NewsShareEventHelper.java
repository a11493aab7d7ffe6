// Stands in for the DP content SDK's share and comment handling of a web page (the SDK is not served): bound to a
// web view, it turns on the page's script and storage, and lets a long press (the page's share of a link) through
// only while sharing is on.
package app.core.feature.content.service.web;

import android.app.Activity;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class NewsShareEventHelper {
    public final Activity activity;
    public boolean shareEnabled = true;
    public boolean commentEnabled = true;

    public NewsShareEventHelper(Activity activity) {
        this.activity = activity;
    }

    public void bindTo(DPWebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLongClickable(shareEnabled);
        if (!shareEnabled) {
            webView.setOnLongClickListener(v -> true);
        }
    }
}
