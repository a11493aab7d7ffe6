/*
 * Shows a dialog that plays the video at the given path. createBinding wires prepared, error,
 * click and completion listeners onto a single VideoView, so playback starts when preparation
 * finishes, and tapping the video stops it and closes the dialog. The pause and destroy-view
 * callbacks pause the player or release it.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.VideoView
import androidx.databinding.ViewDataBinding
import app.gallery.ui.databinding.VideoPreviewBinding

/**
 * 视频预览对话框
 */
class VideoPreviewDialogFragment(private val videoPath: String) : BaseFragment() {
    /**
     * Assigned only in createBinding. onPause and onDestroyView read it, so they rely on
     * createBinding having run first.
     */
    lateinit var binding: VideoPreviewBinding

    override fun getThemeResId(): Int
        = AlbumGuideConstants.themeResId

    override fun getStyleResId(): Int
        = AlbumGuideConstants.styleResId

    override fun onResumeView() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VideoPreviewBinding.inflate(inflater, container, false)
        val videoView: VideoView = binding.videoView
        videoView.setVideoPath(videoPath)
        videoView.setOnPreparedListener(VideoPreparedListener(videoView))
        videoView.setOnErrorListener(DismissOnErrorListener(this))
        videoView.setOnClickListener(StopVideoDismissClickListener(this))
        videoView.setOnCompletionListener(PlaybackCompletionListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping and suspending on teardown releases the player, in the same way as the click
        // path.
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    companion object
}
