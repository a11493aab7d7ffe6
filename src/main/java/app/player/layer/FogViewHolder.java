package app.player.layer;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Hands the gesture layer's touches to its gesture detector. */
public class FogViewHolder implements View.OnTouchListener {
    public final GestureLayer layer;

    public FogViewHolder(GestureLayer layer) {
        this.layer = layer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return layer.gestureDetector.onTouchEvent(event);
    }
}
