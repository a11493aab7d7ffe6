/*
 * Supplies the vertical drag rules for the dragHelper of a DPDrawDragView. A drag of contentView
 * is started from tryCaptureView only when dragging is idle and scrollChild is at its top.
 * Positions are held between 0 and the view's measured height. On release the content settles
 * either to the bottom, which marks the view as closing, or back to the top recorded when the drag
 * began.
 */
package app.draw.ad.view;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.bytedance.sdk.dp.core.view.DPDrawDragView;

public class DragCallback extends ViewDragHelper.Callback {
    public final DPDrawDragView dragView;

    public DragCallback(DPDrawDragView dragView) {
        this.dragView = dragView;
    }

    /**
     * Always returns false. Capture is requested directly on contentView instead, and only when
     * O0o0o_4 is STATE_IDLE and scrollChild cannot scroll further up.
     */
    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // 仅在拖动空闲且列表已滚到顶部时捕获
        if (dragView.dragHelper.O0o0o_4 == ViewDragHelper.STATE_IDLE
                && !dragView.scrollChild.canScrollVertically(-1)) {
            // The closing flag is cleared before each new drag, so a drag that ends by snapping
            // back does not leave it set from an earlier release.
            dragView.isClosing = false;
            dragView.dragHelper.o0OOOO00(dragView.contentView, pointerId);
        }
        return false;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Example: with a measured height of 1000, a proposed top of 1200 becomes 1000 and a top
        // of -30 becomes 0.
        if (top > dragView.getMeasuredHeight()) {
            return dragView.getMeasuredHeight();
        } else if (top < 0) {
            return 0;
        }
        return top;
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return dragView.getMeasuredHeight();
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        if (capturedChild == dragView.contentView) {
            // The starting top is saved so that onViewReleased measures the distance dragged
            // rather than the absolute offset.
            dragView.originTop = dragView.contentView.getTop();
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        if (releasedChild == dragView.contentView) {
            int top = dragView.contentView.getTop() - dragView.originTop;
            // Example: originTop 0, current top 300 and dragThreshold 200 give 300 > 200, so the
            // view closes. A fast downward fling with yvel above 800 also closes it, even after a
            // short distance.
            if ( top > dragView.dragThreshold || yvel > 800) {
                dragView.isClosing = true;
                dragView.dragHelper.o0O0o0o0(dragView.contentView,
                        dragView.contentView.getLeft(),
                        dragView.getMeasuredHeight());
            } else {
                dragView.dragHelper.o0O0o0o0(dragView.contentView,
                        dragView.contentView.getLeft(),
                        dragView.originTop);
            }
            // Asks for a redraw on the next animation frame once the move toward the target top
            // has been started.
            dragView.postInvalidateOnAnimation();
        }
    }
}
