/*
 * Draws a title bar with a back button and title text that is visible only while two flags are
 * both true, one set by events 31 and 32 and the other by 21 and 22. The bar starts hidden.
 * onEvent updates one flag per event and recomputes visibility from both. The back button posts
 * through BackClickListener, and the other player callbacks are ignored.
 */
package app.player.layer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.core.player.LayerMessage;

public class TitleLayer extends BaseLayer {
    public ImageView backButton;
    public TextView titleView;

    public TitleLayer(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_fullscreen_title, this, true);
        backButton = (ImageView) findViewById(R.id.ttdp_layer_fullscreen_title_back);
        titleView = (TextView) findViewById(R.id.ttdp_layer_fullscreen_title_title);
        backButton.setOnClickListener(new BackClickListener(this));
        setVisibility(GONE);
    }

    /**
     * controlsShown starts true, so a single 31 is enough to show the bar.
     */
    public boolean fullscreen = false;
    public boolean controlsShown = true;

    @Override
    public void onEvent(LayerMessage event) {
        // Example: 31 shows the bar, 22 hides it, and 21 shows it again because fullscreen is
        // still true; 32 hides it until another 31 arrives. Codes not listed leave both flags and
        // visibility unchanged.
        switch (event.what) {
            case 31:
                fullscreen = true;
                if (controlsShown) {
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
                break;
            case 32:
                fullscreen = false;
                setVisibility(View.GONE);
                break;
            case 21:
                controlsShown = true;
                if (fullscreen) {
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
                break;
            case 22:
                controlsShown = false;
                setVisibility(View.GONE);
                break;
        }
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

    public void setTitle(String title) {
        // A null or empty title is skipped, so the previous text stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(String.valueOf(title));
        }
    }
}
