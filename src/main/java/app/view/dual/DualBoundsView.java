/*
 * Extends BoundsView with two BoundsHelper instances, a start and an end helper. Lifecycle and
 * size calls run the superclass first and are then forwarded to each helper. onMeasureSize offsets
 * the start helper vertically and the end helper horizontally. setDimensions copies the parent
 * size into the view and both helpers. onDetach releases both helpers, and every later forward
 * skips them.
 */
package app.view.dual;

import android.content.Context;

import app.core.feature.photo.view.bounds.render.base.BoundsHelper;
import app.core.feature.photo.view.bounds.render.base.BoundsView;

public class DualBoundsView extends BoundsView {
    /**
     * Both helpers are created in the constructors and set to null in onDetach. Every forwarding
     * method checks for null, so after detach only the superclass side runs.
     */
    public BoundsHelper mStartHelper;
    public BoundsHelper mEndHelper;

    public DualBoundsView(Context baseContext) {
        super(baseContext, null, null);
        mStartHelper = new BoundsHelper(baseContext);
        // The end helper is built from the inherited mContext, while the start helper uses
        // baseContext directly. This constructor passes null properties to the superclass.
        mEndHelper = new BoundsHelper(mContext);
    }

    public DualBoundsView(Context baseContext, String propertyX, String propertyY) {
        super(baseContext, propertyX, propertyY);
        mStartHelper = new BoundsHelper(baseContext, propertyX, propertyY);
        mEndHelper = new BoundsHelper(mContext, propertyX, propertyY);
    }

    @Override
    public void onAttach() {
        // Order is superclass, then start helper, then end helper.
        super.onAttach();
        if (mStartHelper != null)
            mStartHelper.onAttach();
        if (mEndHelper != null)
            mEndHelper.onAttach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mStartHelper != null) {
            mStartHelper.onDetach();
            // Nothing recreates the helpers, so a later onAttach or any other forward skips them.
            mStartHelper = null;
        }
        if (mEndHelper != null) {
            mEndHelper.onDetach();
            mEndHelper = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mStartHelper != null)
            mStartHelper.onPause();
        if (mEndHelper != null)
            mEndHelper.onPause();
    }

    @Override
    public void onLayoutSize(int width, int height) {
        super.onLayoutSize(width, height);
        if (mStartHelper != null)
            mStartHelper.onLayoutSize(width, height);
        if (mEndHelper != null)
            mEndHelper.onLayoutSize(width, height);
    }

    @Override
    public void onMeasureSize(int center_x, int center_y) {
        // No superclass call here. For centers (200, 300), the start helper gets offset (0, 300)
        // and the end helper gets (200, 0), with the ints widened to float.
        if (mStartHelper != null)
            mStartHelper.setOffset(0f, center_y);
        if (mEndHelper != null)
            mEndHelper.setOffset(center_x, 0f);
    }

    @Override
    public void setDimensions(int mParentWidth, int mParentHeight) {
        // Unlike most overrides here, this one does not call the superclass. It writes the
        // inherited fields directly and then copies them into each helper.
        this.mParentWidth = mParentWidth;
        this.mParentHeight = mParentHeight;
        if (mStartHelper != null) {
            mStartHelper.mParentWidth = mParentWidth;
            mStartHelper.mParentHeight = mParentHeight;
        }
        if (mEndHelper != null) {
            mEndHelper.mParentWidth = mParentWidth;
            mEndHelper.mParentHeight = mParentHeight;
        }
    }
}
