package app.ui.dialog

import android.media.MediaPlayer

/** The previewed video has played to its end: the preview closes. */
class PlaybackCompletionListener(private val dialog: VideoPreviewDialogFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        dialog.dismiss()
    }
}
