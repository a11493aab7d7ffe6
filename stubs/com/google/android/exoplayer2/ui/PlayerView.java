// Stands in for ExoPlayer's player view (not served): the frame that would show the video (no decoder or renderer
// here), with its player, its controller switch and its resize mode.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private boolean useController = true;
    private int resizeMode;

    public PlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayer getPlayer() { return player; }
    public void setPlayer(SimpleExoPlayer player) { this.player = player; }
    public boolean getUseController() { return useController; }
    public void setUseController(boolean useController) { this.useController = useController; }
    public int getResizeMode() { return resizeMode; }
    public void setResizeMode(int resizeMode) { this.resizeMode = resizeMode; }
}
