/*
 * Keeps the like count stored on a DPDrawAdCommLayout in step with a DPLikeButton: each like adds
 * one and each unlike subtracts one from layout.likeCount, then NewsTextUtils.formatCount writes
 * the new value into likeCountView.
 */
package app.draw.ad.view;

import android.widget.TextView;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.dp.core.content.module.utils.NewsTextUtils;
import app.draw.ad.view.LikeStateListener;

public class LikeCountListener implements LikeStateListener {
    public final DPDrawAdCommLayout layout;

    public LikeCountListener(DPDrawAdCommLayout commLayout) {
        this.layout = commLayout;
    }

    @Override
    public void onUnlike(DPLikeButton interactView) {
        // The pre-decrement writes the shared counter back before display, so the counter changes
        // even when likeCountView is null.
        int likeCount = --layout.likeCount;
        TextView likeCountView = layout.likeCountView;
        if (likeCountView != null) {
            likeCountView.setText(NewsTextUtils.formatCount(likeCount, 2));
        }
    }

    @Override
    public void onLike(DPLikeButton interactView) {
        int likeCount = ++layout.likeCount;
        TextView likeCountView = layout.likeCountView;
        if (likeCountView != null) {
            likeCountView.setText(NewsTextUtils.formatCount(likeCount, 2));
        }
    }
}
