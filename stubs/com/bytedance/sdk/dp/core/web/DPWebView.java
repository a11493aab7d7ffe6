// Stands in for the DP content SDK's web view (the SDK is not served): an android WebView that tells its scroll
// listener where its content has scrolled.
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {
    private OnScrollListener scrollListener;

    public DPWebView(Context context) {
        super(context);
    }

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(left, top, oldLeft, oldTop);
        }
    }

    /** Told each time the page's content scrolls. */
    public interface OnScrollListener {
        void onScrollChanged(int left, int top, int oldLeft, int oldTop);
    }
}
