// Stands in for the DP content SDK's error view (com.bytedance.sdk.dp, not served): the members that the
// player's error layer (app/player/layer/ErrorLayer) and the draw comment page (app/draw/comment) call. While
// shown it holds a tip text above a retry button; a click on the button retries.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DPErrorView extends LinearLayout {
    private final TextView tipView;
    private final TextView retryButton;
    private View.OnClickListener retryListener;

    public DPErrorView(Context context) {
        this(context, null);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        retryButton = new TextView(context);
        retryButton.setGravity(Gravity.CENTER);
        retryButton.setText("Retry");
        addView(retryButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
        retryButton.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public void setTipColor(int color) {
        tipView.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        retryButton.setTextColor(color);
    }

    public void setBtnBackground(int drawableId) {
        retryButton.setBackgroundResource(drawableId);
    }

    /** Shows (true) or hides (false) the error. */
    public void O0o0o(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
