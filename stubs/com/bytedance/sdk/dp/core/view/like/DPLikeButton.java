// Stands in for the DP content SDK's like button (the SDK is not served): a click turns the like on or off and
// tells the listener which.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.widget.FrameLayout;

import app.draw.ad.view.LikeStateListener;

public class DPLikeButton extends FrameLayout {
    private boolean liked;
    private LikeStateListener listener;

    public DPLikeButton(Context context) {
        super(context);
        setOnClickListener(v -> {
            liked = !liked;
            if (listener != null) {
                if (liked) listener.onLike(this); else listener.onUnlike(this);
            }
        });
    }

    public void setOnLikeListener(LikeStateListener listener) {
        this.listener = listener;
    }

    public boolean isLiked() {
        return liked;
    }
}
