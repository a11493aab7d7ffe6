package app.core.feature.photo.view.bounds.render.base;

import android.content.Context;

/** One half of a split part: a BoundsView drawn at an offset inside the parent. */
public class BoundsHelper extends BoundsView {
    public float offsetX;
    public float offsetY;

    public BoundsHelper(Context context) {
        this(context, null, null);
    }

    public BoundsHelper(Context context, String propertyX, String propertyY) {
        super(context, propertyX, propertyY);
    }

    public void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }
}
