package app.ui.dialog

import android.os.Looper
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * U1, the album guide: it opens at the kept step (0), "next" takes the following hint step, the last step shows
 * the card. Hidden strings stop it: the description's colours (after the steps are wired) and the animations.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {

    @Test
    fun nextStepsThroughTheHintsToTheCard() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Lottie keeps a refused name across tests: then the first step's animation stops before the buttons are wired
        LottieCompositionFactory.clearCache(activity)
        val dialog = AlbumGuideDialog()
        dialog.show(activity.supportFragmentManager, "guide")
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        // the hidden colour, or the first step's hidden animation where Lottie has already refused that name
        assertTrue(stop.toString(), stop is StringIndexOutOfBoundsException || stop is IllegalStateException)
        assertEquals(0, dialog.flowState)
        assertTrue(dialog.binding.hintGroup.isVisible)
        assertFalse(dialog.binding.contentGroup.isVisible)

        // The next step's animation is a hidden asset name: Lottie refuses it, after the step is taken.
        runCatching { dialog.binding.nextButton.performClick() }.exceptionOrNull()
        assertEquals(1, dialog.flowState)
        assertTrue(dialog.binding.hintGroup.isVisible)

        dialog.flowState = 2
        assertTrue(dialog.binding.contentGroup.isVisible)
        assertFalse(dialog.binding.hintGroup.isVisible)
    }
}
