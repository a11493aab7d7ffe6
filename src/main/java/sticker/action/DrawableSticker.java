/*
 * Draws a sticker from a Drawable at the drawable's intrinsic size, with the sticker's matrix
 * applied to the canvas.
 */
package sticker.action;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 用 Drawable 绘制的贴图
 */
public class DrawableSticker extends Sticker {

    public Drawable drawable;
    public Rect bounds2;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds are read once, here, so a later change to the drawable's intrinsic size does
        // not resize the sticker.
        bounds2  = new Rect(0, 0, getWidth(), getHeight())  ;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the concatenated matrix from affecting anything drawn after this
        // sticker.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
