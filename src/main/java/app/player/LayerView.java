package app.player;

import android.view.View;

import app.core.player.LayerMessage;

/** One UI layer over the video: it hears the player's events and gives its view. */
public interface LayerView {
    void onEvent(LayerMessage event);

    void onScreenChanged(int screenMode, int orientation);

    void onSizeChanged(int width, int height);

    void onProgress(long progress);

    void onError(int code, String tip, Throwable throwable);

    void onReset();

    void onRecover();

    void onComplete();

    View getView();
}
