package sticker.action;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

/** Adds a sticker once the sticker view is laid out. */
public class StickerPostTask implements Runnable {
    private final StickerView stickerView;
    private final Sticker sticker;
    private final int position;

    public StickerPostTask(StickerView stickerView, Sticker sticker, int position) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        stickerView.addStickerNow(sticker, position);
    }
}
