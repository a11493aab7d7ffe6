package app.quavilor.panel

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
import shared.display.font.scale.TextScaleManager

/** The text-size panel: a level picked on its seek bar is marked and becomes the app's text scale. */
@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {

    @Test
    fun pickedLevelIsMarkedAndApplied() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = TextScaleManager.getInstance()
        val dialog = TextScaleDialog()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(manager.currentLevel(), dialog.think.scaleSeekBar.progress)

        dialog.think.scaleSeekBar.progress = 2
        assertTrue(dialog.think.level2Layout.isSelected)
        assertFalse(dialog.think.level0Layout.isSelected)
        assertEquals(2, manager.currentLevel())

        dialog.think.scaleSeekBar.progress = 1
        dialog.think.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, manager.currentLevel())
        assertEquals(manager.scaleForLevel(1), manager.scaleHolder.scale.value)
        assertFalse(dialog.isAdded)
    }
}
