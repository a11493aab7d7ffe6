/*
 * Shows the player's error and replay UI by inflating a layout and toggling its error view and
 * replay section as playback callbacks arrive. onError shows the error view and hides replay,
 * onComplete shows replay and hides the error view, and onRecover hides both. Taps on the replay
 * button and on the error view's retry go through small wrapper listeners. Those wrappers call
 * whichever listeners were later passed to setOnClickRePlay and setOnClickRetry.
 */
package app.player.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPErrorView;

import app.core.player.LayerMessage;

/**
 * 出错提示UI层
 */
public class ErrorLayer extends BaseLayer {
    public DPErrorView errorView;
    public View retryLayout;
    public ImageView replayButton;

    public ErrorLayer(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_error, this, true);
        errorView = (DPErrorView) findViewById(R.id.ttdp_layer_error_error);
        retryLayout = findViewById(R.id.ttdp_layer_error_replay_layout);
        TextView replayTip = (TextView) findViewById(R.id.ttdp_layer_error_replay_tip);
        replayButton = (ImageView) findViewById(R.id.ttdp_layer_error_replay_btn);
        // The wrappers read replayClickListener and retryClickListener at tap time, so listeners
        // set after construction still apply; a null one makes a replay tap only hide the replay
        // section and a retry tap do nothing.
        replayButton.setOnClickListener(new ReplayClickListener(this));
        errorView.setRetryListener(new RetryClickListener(this));
    }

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
        retryLayout.setVisibility(GONE);
        errorView.O0o0o(true);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRecover() {
        errorView.O0o0o(false);
        retryLayout.setVisibility(GONE);
    }

    @Override
    public void onComplete() {
        retryLayout.setVisibility(VISIBLE);
        errorView.O0o0o(false);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Unlike the lifecycle callbacks, this sets the error view's visibility directly instead of
     * going through O0o0o.
     */
    public void setErrorViewShow(boolean isShow) {
        errorView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public View.OnClickListener replayClickListener;

    public void setOnClickRePlay(View.OnClickListener listener) {
        replayClickListener = listener;
    }

    public View.OnClickListener retryClickListener;

    public void setOnClickRetry(View.OnClickListener listener) {
        retryClickListener = listener;
    }

    public void setRetryLayoutVisible(boolean show) {
        retryLayout.setVisibility(show ? VISIBLE : GONE);
    }
}
