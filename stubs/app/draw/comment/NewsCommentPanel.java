// Stands in for the DP content SDK's reply panel of a comment (the SDK is not served): a page (NewsCommentBase)
// that shows the reply page's address in a web view, full height or the lower two thirds, inside the container it
// is shown in; its state listener hears it added once it loads and removed once its view is gone.
package app.draw.comment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.core.web.DPWebView;

import app.core.feature.content.ui.base.NewsCommentBase;
import app.core.feature.content.ui.model.DrawAdItem;

public class NewsCommentPanel extends NewsCommentBase {
    public boolean fullScreen;
    public DrawCommentFragment.CommentStateListener stateListener;
    public DrawAdItem feedItem;
    public String groupId;
    public DPWebView webView;

    public static NewsCommentPanel newInstance(boolean drawPage, DrawAdItem feedItem, String groupId, String url, int replyCount) {
        NewsCommentPanel panel = new NewsCommentPanel();
        panel.drawPage = drawPage;
        panel.feedItem = feedItem;
        panel.groupId = groupId;
        Bundle arguments = new Bundle();
        arguments.putString("key_url", url);
        arguments.putInt("key_count", replyCount);
        panel.setArguments(arguments);
        return panel;
    }

    /**
     * Adds the panel into the container through the AndroidX manager; the platform manager is there only when the
     * opener runs in a platform fragment, which no page here does.
     */
    public void show(FragmentManager manager, android.app.FragmentManager appManager, int containerId) {
        if (manager != null) {
            manager.beginTransaction().add(containerId, getFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public Object getLayoutId() {
        FrameLayout frame = new FrameLayout(getContext());
        webView = new DPWebView(getContext());
        int height = fullScreen ? FrameLayout.LayoutParams.MATCH_PARENT
                : getResources().getDisplayMetrics().heightPixels * 2 / 3;
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        return frame;
    }

    @Override
    public void onViewCreated(View view) {
        view.setClickable(true);
    }

    @Override
    public void reload() {
        webView.loadUrl(getArguments().getString("key_url"));
        if (stateListener != null) {
            stateListener.onChildAdded(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (stateListener != null) {
            stateListener.onChildRemoved(this);
        }
        webView = null;
    }
}
