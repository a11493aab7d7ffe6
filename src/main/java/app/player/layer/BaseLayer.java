/*
 * Gives every player layer a relative-layout view plus a shared controller and state, which start
 * null and are filled in from outside.
 */
package app.player.layer;

import android.content.Context;
import android.widget.RelativeLayout;

import app.core.player.LayerController;
import app.player.LayerState;
import app.player.LayerView;

/***
 * UI 层基类
 */
public abstract class BaseLayer extends RelativeLayout implements LayerView {
    public LayerController controller;
    public LayerState state;

    public BaseLayer(Context context) {
        super(context);
    }
}
