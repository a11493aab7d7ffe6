/*
 * Removes the selected sticker from the view when the action button is clicked, after sending an
 * analytics event and storing a name. Touch down and touch up are no-ops.
 */
package sticker.action;

import android.util.Log;
import android.view.MotionEvent;

import app.core.storage.EventTracker;
import app.camera.store.StoreProviderKt;
import app.crypto.StringCipher;
import app.diagnostics.util.AnalyticsDispatcher;
import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;


public class DeleteStickerListener implements StickerActionListener {
    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onActionClick(StickerView stickerView, MotionEvent motionEvent) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put(StringCipher.StringDecoder.decode(new byte[]{}, 71), StringCipher.StringDecoder.decode(new byte[]{}, 145));
        EventTracker.logOpen();
        AnalyticsDispatcher.dispatchEvent(StringCipher.StringDecoder.decode(new byte[]{}, 71), eventParams);
        StoreProviderKt.getStore().storeName(StringCipher.StringDecoder.decode(new byte[]{}, 255));
        Sticker currentSticker = stickerView.currentSticker;
        // This contains check also covers a null selection and a sticker that is already out of
        // the list. In both cases nothing is removed and only the debug line below runs.
        if (stickerView.stickers.contains(currentSticker)) {
            stickerView.stickers.remove(currentSticker);
            // The selection is cleared so the view holds no reference to a sticker it no longer
            // draws.
            if (stickerView.currentSticker == currentSticker) stickerView.currentSticker = null;
            stickerView.invalidate();
            // Returning here skips the debug log, which is reached only when nothing was removed.
            return;
        }
        Log.d(StringCipher.StringDecoder.decode(new byte[]{}, 225), StringCipher.StringDecoder.decode(new byte[]{}, 79));
    }
}
