package oOOo0.oOOoOO0O.o0OOOO00.oOO00oo;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * customview's ViewDragHelper.Callback under its shrunk names: oo00OOOO is tryCaptureView, o0OOOO00
 * clampViewPositionVertical, o0ooO0Oo getViewVerticalDragRange, oOO00oo onViewCaptured, oOO0O00O onViewReleased.
 */
public abstract class o00OoO0 extends ViewDragHelper.Callback {

    public abstract boolean oo00OOOO(View child, int pointerId);

    public int o0OOOO00(View child, int top, int dy) {
        return 0;
    }

    public int o0ooO0Oo(View child) {
        return 0;
    }

    public void oOO00oo(View capturedChild, int activePointerId) {
    }

    public void oOO0O00O(View releasedChild, float xvel, float yvel) {
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return oo00OOOO(child, pointerId);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return o0OOOO00(child, top, dy);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return o0ooO0Oo(child);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        oOO00oo(capturedChild, activePointerId);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        oOO0O00O(releasedChild, xvel, yvel);
    }
}
