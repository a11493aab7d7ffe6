/*
 * Turns a tap on the title layer's back button into layer message 5001 and queues it on the owning
 * controller's handler, wrapped in a handler message with what 111.
 */
package app.player.layer;

import android.os.Handler;
import android.view.View;

import app.core.player.LayerController;
import app.core.player.LayerMessage;

/**
 *  全屏页面返回点击事件
 */
public class BackClickListener implements View.OnClickListener {

    public final TitleLayer titleLayer;

    public BackClickListener(TitleLayer titleLayer) {
        this.titleLayer = titleLayer;
    }

    @Override
    public void onClick(View view) {
        // The controller is read when the tap happens, so it must already be assigned on the title
        // layer, or this throws.
        LayerController layerController = titleLayer.controller;
        LayerMessage message = LayerMessage.obtain(5001);
        Handler handler = layerController.handler;
        handler.sendMessage(handler.obtainMessage(111, message));
    }
}
