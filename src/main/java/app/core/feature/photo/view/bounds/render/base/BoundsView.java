package app.core.feature.photo.view.bounds.render.base;

import android.content.Context;

/**
 * A part drawn inside its parent's bounds: it keeps the properties it follows (propertyX, propertyY), whether it
 * is attached and paused, its laid-out size, its centre and the parent's size.
 */
public class BoundsView {
    protected Context mContext;
    public final String propertyX;
    public final String propertyY;
    public int mParentWidth;
    public int mParentHeight;
    public int width;
    public int height;
    public int centerX;
    public int centerY;
    public boolean attached;
    public boolean paused;

    public BoundsView(Context context, String propertyX, String propertyY) {
        this.mContext = context;
        this.propertyX = propertyX;
        this.propertyY = propertyY;
    }

    public void onAttach() {
        attached = true;
        paused = false;
    }

    public void onDetach() {
        attached = false;
    }

    public void onPause() {
        paused = true;
    }

    public void onLayoutSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onMeasureSize(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public void setDimensions(int parentWidth, int parentHeight) {
        this.mParentWidth = parentWidth;
        this.mParentHeight = parentHeight;
    }
}
