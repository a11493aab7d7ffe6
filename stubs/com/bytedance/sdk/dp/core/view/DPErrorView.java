// Stands in for the DP content SDK's error view (com.bytedance.sdk.dp, not served): the members that the
// player's error layer (app/player/layer/ErrorLayer) calls. It shows a retry text while shown; a click retries.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class DPErrorView extends TextView {
    private View.OnClickListener retryListener;

    public DPErrorView(Context context) {
        this(context, null);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("Retry");
        setVisibility(GONE);
        setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    /** Shows (true) or hides (false) the error. */
    public void O0o0o(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
