// Stands in for the DP content SDK's drag-to-close panel (com.bytedance.sdk.dp, not served): its first child is the
// content, which the user drags down; a ViewDragHelper with the SDK's callback (app.draw.ad.view.DragCallback)
// moves it, and the listener hears once the content has been dragged out.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.draw.ad.view.DragCallback;

public class DPDrawDragView extends FrameLayout {
    public final DragHelper dragHelper;
    public View contentView;
    public View scrollChild;
    public boolean isClosing;
    public int originTop;
    public int dragThreshold;
    private O0o0o listener;

    public DPDrawDragView(Context context) {
        this(context, null);
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = new DragHelper(ViewDragHelper.create(this, new DragCallback(this)));
        dragThreshold = (int) (100 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
            scrollChild = contentView;
        }
    }

    public void setListener(O0o0o listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        dragHelper.O0o0o_4 = dragHelper.helper.getViewDragState();
        return contentView != null && dragHelper.helper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.O0o0o_4 = dragHelper.helper.getViewDragState();
        if (contentView == null) {
            return false;
        }
        dragHelper.helper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.helper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (isClosing && listener != null) {
            isClosing = false;
            listener.a();
        }
        dragHelper.O0o0o_4 = dragHelper.helper.getViewDragState();
    }

    /** Told when the content has been dragged out. */
    public interface O0o0o {
        void a();
    }

    /** The panel's ViewDragHelper under the SDK's names: O0o0o_4 its drag state, o0OOOO00 captureChildView, o0O0o0o0 smoothSlideViewTo. */
    public static final class DragHelper {
        public final ViewDragHelper helper;
        public int O0o0o_4;

        DragHelper(ViewDragHelper helper) {
            this.helper = helper;
        }

        public void o0OOOO00(View child, int pointerId) {
            helper.captureChildView(child, pointerId);
        }

        public boolean o0O0o0o0(View child, int left, int top) {
            return helper.smoothSlideViewTo(child, left, top);
        }
    }
}
