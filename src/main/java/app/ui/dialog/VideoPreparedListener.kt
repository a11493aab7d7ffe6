/*
 * Starts the video as soon as its media player is prepared, so the preview plays once loaded.
 */
package app.ui.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        videoView.start()
    }
}
