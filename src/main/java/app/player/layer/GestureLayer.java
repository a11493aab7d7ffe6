/*
 * Turns touches on this layer into player events: a GestureDetector classifies them, and
 * recognized gestures become layer messages posted to the controller's handler under what 111. A
 * press posts 11, a long press 12, a confirmed single tap 13 and a double tap 14, while the other
 * callbacks only log. The playback callbacks are empty, so the layer ignores what the player sends
 * it.
 */
package app.player.layer;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.core.log.LayerLog;
import app.core.player.LayerController;
import app.core.player.LayerEventImpl;
import app.core.player.LayerMessage;
import app.player.LayerView;

/**
 * 触摸事件处理层
 */
public class GestureLayer extends BaseLayer implements LayerView {

    public GestureDetector gestureDetector;

    public GestureLayer(Context context) {
        super(context);
        // Field initializers run after super() and before this body, so gestureListener is already
        // built here even though it is declared further down.
        gestureDetector = new GestureDetector(context, gestureListener);
        // Touches reach this layer through a FogViewHolder set as its touch listener.
        setOnTouchListener(new FogViewHolder(this));
    }

    /**
     * This listener also implements the double-tap callbacks, so the detector holds a single tap
     * until the double-tap timeout passes: one tap posts 13, while two quick taps post 14 and no
     * 13.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            LayerLog.d("GestureLayer", "====onSingleTapConfirmed", null);
            LayerController layerController = GestureLayer.this.controller;
            LayerMessage message = new LayerEventImpl();
            message.what = 13;
            Handler handler = layerController.handler;
            // sendMessage only queues the message, so the controller handles the event later on
            // its handler's thread; controller must be set, or this throws.
            handler.sendMessage(handler.obtainMessage(111, message));
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            LayerLog.d("GestureLayer", "====onDoubleTap", null);
            LayerController layerController = GestureLayer.this.controller;
            LayerMessage message = new LayerEventImpl();
            message.what = 14;
            Handler handler = layerController.handler;
            handler.sendMessage(handler.obtainMessage(111, message));
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            LayerLog.d("GestureLayer", "====onDoubleTapEvent", null);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            LayerLog.d("GestureLayer", "====onShowPress", null);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            LayerLog.d("GestureLayer", "====onSingleTapUp", null);
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Every touch sequence starts here, so 11 is posted before any tap, double-tap or
            // long-press message for the same gesture; returning true marks the down as consumed.
            LayerLog.d("GestureLayer", "====onDown", null);
            LayerController layerController = GestureLayer.this.controller;
            LayerMessage message = new LayerEventImpl();
            message.what = 11;
            Handler handler = layerController.handler;
            handler.sendMessage(handler.obtainMessage(111, message));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            LayerLog.d("GestureLayer", "====onFling", null);
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Fires once the press is held past the detector's long-press delay and, having no
            // return value, only posts 12.
            LayerLog.d("GestureLayer", "====onLongPress", null);
            LayerController layerController = GestureLayer.this.controller;
            LayerMessage message = new LayerEventImpl();
            message.what = 12;
            Handler handler = layerController.handler;
            handler.sendMessage(handler.obtainMessage(111, message));
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            LayerLog.d("GestureLayer", "====onScroll", null);
            return false;
        }
    };

    @Override
    public void onEvent(LayerMessage event) {

    }

    @Override
    public void onScreenChanged(int screenMode, int orientation) {

    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void onProgress(long progress) {
    }

    @Override
    public void onError(int code, String tip, Throwable throwable) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRecover() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public View getView() {
        return this;
    }
}
