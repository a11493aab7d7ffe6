/*
 * Forwards taps from the error view's retry control to the error layer's retry listener, and does
 * nothing when none is set.
 */
package app.player.layer;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final ErrorLayer layer;

    public RetryClickListener(ErrorLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        if (layer.retryClickListener != null) {
            layer.retryClickListener.onClick(view);
        }

    }
}
