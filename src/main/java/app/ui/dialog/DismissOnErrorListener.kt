package app.ui.dialog

import android.media.MediaPlayer

class DismissOnErrorListener(val dialog: VideoPreviewDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
