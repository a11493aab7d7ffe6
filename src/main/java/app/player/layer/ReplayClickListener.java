/*
 * Hides the error layer's replay section on a replay-button tap, then passes the tap to the
 * layer's replay listener if one is set.
 */
package app.player.layer;

import android.view.View;

public class ReplayClickListener implements View.OnClickListener {

    public final ErrorLayer layer;

    public ReplayClickListener(ErrorLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        layer.setRetryLayoutVisible(false);
        if (layer.replayClickListener != null) {
            layer.replayClickListener.onClick(view);
        }
    }
}
