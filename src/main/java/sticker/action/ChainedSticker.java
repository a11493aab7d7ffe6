/*
 * A drawable sticker that is also its own action listener. It forwards touch-down, touch-up and
 * click events to an optional delegate listener, and drops each event when no delegate is set.
 */
package sticker.action;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

public class ChainedSticker extends DrawableSticker implements StickerActionListener {

    /**
     * May be null, and each forwarding method checks for that before calling it.
     */
    public StickerActionListener listener;
    public float lastTouchX;
    public float lastTouchY;
    public float iconSize = 30f;

    /**
     * Always overwritten by the constructor, so the initial 0 is never seen after construction.
     */
    public int stickerType = 0;

    public ChainedSticker(Drawable drawable, int type) {
        super(drawable);
        stickerType = type;
    }


    @Override
    public void onTouchDown(StickerView view, MotionEvent event) {
        if (listener != null) {
            listener.onTouchDown(view, event);
        }
    }

    @Override
    public void onTouchUp(StickerView view, MotionEvent event) {
        if (listener != null) {
            listener.onTouchUp(view, event);
        }
    }

    @Override
    public void onActionClick(StickerView view, MotionEvent event) {
        if (listener != null) {
            listener.onActionClick(view, event);
        }
    }

}
