package app.core.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.player.LayerView;
import app.player.layer.BaseLayer;

/**
 * Holds a player's layers and hands each message that reaches its {@link #handler} as what 111
 * (a {@link LayerMessage}) to every layer's onEvent, on the main thread.
 */
public class LayerController {
    public static final int MSG_LAYER_EVENT = 111;

    public final List<LayerView> layers = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LAYER_EVENT && msg.obj instanceof LayerMessage) {
                dispatch((LayerMessage) msg.obj);
            }
        }
    };

    public void addLayer(BaseLayer layer) {
        layer.controller = this;
        layers.add(layer);
    }

    public void dispatch(LayerMessage message) {
        for (LayerView layer : new ArrayList<>(layers)) {
            layer.onEvent(message);
        }
    }
}
