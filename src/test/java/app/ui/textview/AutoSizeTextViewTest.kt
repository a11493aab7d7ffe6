package app.ui.textview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A news tab's title (the form TabDataObserver makes) is bold while its tab is selected, and plain again after. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the real typefaces, each with its own style
class AutoSizeTextViewTest {
    @Test
    fun aSelectedTitleIsBoldAndPlainAgainAfter() {
        val title = AutoSizeTextView(RuntimeEnvironment.getApplication(), null, 0, 6)
        title.isSelected = true
        val selected = title.typeface.isBold
        title.isSelected = false
        assertEquals(listOf(true, false), listOf(selected, title.typeface.isBold))
    }
}
