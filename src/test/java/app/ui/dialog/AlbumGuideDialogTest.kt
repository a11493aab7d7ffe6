package app.ui.dialog

import android.os.Looper
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/**
 * U1, the album guide: it opens at the kept step (0), "next" takes the following hint step, the last step shows
 * the card. Hidden strings stop it: the description's colours (after the steps are wired) and the animations
 * (their loads are held here).
 */
@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {

    @Test
    fun nextStepsThroughTheHintsToTheCard() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Lottie keeps a refused name across tests, and a load that ends before the buttons are wired stops them:
        // loads run only when the test lets them (here never)
        LottieCompositionFactory.clearCache(activity)
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        val dialog = AlbumGuideDialog()
        try {
            dialog.show(activity.supportFragmentManager, "guide")
            // the description's hidden colour, after the steps are wired
            assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
            assertEquals(0, dialog.flowState)
            assertTrue(dialog.binding.hintGroup.isVisible)
            assertFalse(dialog.binding.contentGroup.isVisible)

            dialog.binding.nextButton.performClick()
            assertEquals(1, dialog.flowState)
            assertTrue(dialog.binding.hintGroup.isVisible)
        } finally {
            LottieTask.EXECUTOR = executor
        }

        dialog.flowState = 2
        assertTrue(dialog.binding.contentGroup.isVisible)
        assertFalse(dialog.binding.hintGroup.isVisible)
    }
}
