/*
 * Flips the selected sticker horizontally when its action button is clicked, after sending an
 * analytics event and storing a name. Touch down and touch up do nothing, so any subclass gets
 * this flip as its click behavior unless it overrides it.
 */
package sticker.action;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import app.core.storage.EventTracker;
import app.camera.store.StoreProviderKt;
import app.crypto.StringCipher;
import app.diagnostics.util.AnalyticsDispatcher;
import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;


public abstract class BaseStickerListener implements StickerActionListener {
    @Override
    public void onActionClick(StickerView stickerView, MotionEvent motionEvent) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put(StringCipher.StringDecoder.decode(new byte[]{}, 55), StringCipher.StringDecoder.decode(new byte[]{}, 48));
        EventTracker.logOpen();
        AnalyticsDispatcher.dispatchEvent(StringCipher.StringDecoder.decode(new byte[]{}, 242), eventParams);
        StoreProviderKt.getStore().storeName(StringCipher.StringDecoder.decode(new byte[]{}, 133));
        // A null selection skips the flip and the redraw. The event and the stored name are still
        // sent.
        Sticker currentSticker = stickerView.currentSticker;
        if (currentSticker != null) {
            // midPoint is passed to computeCenter before it is read as the pivot of the flip.
            currentSticker.computeCenter(stickerView.midPoint);
            Matrix matrix = currentSticker.matrix;
            PointF piont = stickerView.midPoint;
            // preScale applies the mirror before the existing matrix, so the pivot is in the
            // sticker's own coordinates. With pivot x = 50, a point at x = 20 maps to 80.
            matrix.preScale(-1.0f, 1.0f, piont.x, piont.y);
            // The flag is toggled with each flip, so two flips restore both the matrix and the
            // flag.
            currentSticker.flippedHorizontally = !currentSticker.flippedHorizontally;
            stickerView.invalidate();
        }
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent motionEvent) {
    }
}
