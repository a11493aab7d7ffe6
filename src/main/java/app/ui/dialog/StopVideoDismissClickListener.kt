/*
 * On click, stops and suspends the preview's video to release its playback, then dismisses the
 * dialog.
 */
package app.ui.dialog

import android.view.View

class StopVideoDismissClickListener(private val fragment: VideoPreviewDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.videoView.stopPlayback()
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
