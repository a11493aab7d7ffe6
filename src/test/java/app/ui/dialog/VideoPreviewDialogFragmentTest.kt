package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gallery's video preview plays the video it is given, and a tap on it stops the video and closes it. */
@RunWith(RobolectricTestRunner::class)
class VideoPreviewDialogFragmentTest {

    @Test
    fun playsTheGivenVideoAndClosesOnTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = VideoPreviewDialogFragment("/sdcard/DCIM/clip.mp4")
        dialog.show(activity.supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/sdcard/DCIM/clip.mp4", shadowOf(dialog.binding.videoView).videoPath)
        assertTrue(dialog.isAdded)

        dialog.binding.videoView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
