// Stands in for ExoPlayer's player interface (com.google.android.exoplayer2, not served): its states, the repeat
// mode and the listener that the app's VideoPlayer implements.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;

    interface EventListener {
        /** Play-when-ready changed (with its reason), under the name the app's listener overrides. */
        default void Ooo0o0O(boolean playWhenReady, int reason) {
        }

        default void onPlaybackStateChanged(int state) {
        }
    }
}
