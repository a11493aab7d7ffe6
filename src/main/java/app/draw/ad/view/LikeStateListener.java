package app.draw.ad.view;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

/** Told when a like button is turned on or off. */
public interface LikeStateListener {
    void onLike(DPLikeButton interactView);

    void onUnlike(DPLikeButton interactView);
}
