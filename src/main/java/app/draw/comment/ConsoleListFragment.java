package app.draw.comment;

import com.bytedance.sdk.dp.core.web.DPWebView;

/**
 * The comment page's scroll listener: once its web page scrolls, the drag panel watches the web view, so a drag
 * down closes the panel only while the page is at its top.
 */
public class ConsoleListFragment implements DPWebView.OnScrollListener {
    private final DrawCommentFragment comment;

    public ConsoleListFragment(DrawCommentFragment comment) {
        this.comment = comment;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        if (comment.dragView != null && comment.webView != null) {
            comment.dragView.scrollChild = comment.webView;
        }
    }
}
