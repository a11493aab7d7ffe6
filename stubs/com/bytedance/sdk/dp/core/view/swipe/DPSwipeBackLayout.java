// Stands in for the DP content SDK's swipe-back layout (the SDK is not served): a frame whose content view the user
// drags to the right from the left edge (a ViewDragHelper); released past a third of the width, or flung right, it
// slides out and the listener hears a(), else it slides back and the listener hears b(). Behind the content it
// draws a shadow that fades as the content moves out. The gesture and the shadow can be turned off.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class DPSwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private final Paint shadowPaint = new Paint();
    private View contentView;
    private boolean gestureEnabled = true;
    private boolean shadowEnabled = true;
    private float scrollPercent;
    private o00OoO0 listener;

    public DPSwipeBackLayout(Context context) {
        this(context, null);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        shadowPaint.setColor(Color.BLACK);
    }

    public void setEnableGesture(boolean enabled) {
        gestureEnabled = enabled;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void setEnableShadow(boolean enabled) {
        shadowEnabled = enabled;
        invalidate();
    }

    /** Sets the swipe listener. */
    public void o0OOOO00(o00OoO0 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!gestureEnabled || contentView == null) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled || contentView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawn = super.drawChild(canvas, child, drawingTime);
        if (shadowEnabled && child == contentView && scrollPercent > 0f && scrollPercent < 1f) {
            shadowPaint.setAlpha((int) (0x99 * (1f - scrollPercent)));
            canvas.drawRect(0, 0, child.getLeft(), getHeight(), shadowPaint);
        }
        return drawn;
    }

    /** The swipe listener: a(state) the drag state, O0o0o(edge, percent) how far the content moved out, a() out, b() back. */
    public interface o00OoO0 {
        void a(int state);

        void O0o0o(int edge, float percent);

        void a();

        void b();
    }

    private final class SwipeCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == contentView && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            scrollPercent = getWidth() == 0 ? 0f : (float) left / getWidth();
            if (listener != null) {
                listener.O0o0o(ViewDragHelper.EDGE_LEFT, scrollPercent);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean out = xvel > 0 || (xvel == 0 && scrollPercent > 1f / 3);
            dragHelper.settleCapturedViewAt(out ? getWidth() : 0, releasedChild.getTop());
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (listener == null) {
                return;
            }
            listener.a(state);
            if (state == ViewDragHelper.STATE_IDLE) {
                if (scrollPercent >= 1f) {
                    listener.a();
                } else if (scrollPercent == 0f) {
                    listener.b();
                }
            }
        }
    }
}
