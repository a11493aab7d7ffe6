package layout

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A scaling layout with no content yet measures as a plain frame. */
@RunWith(RobolectricTestRunner::class)
class ScaleToFitLayoutTest {
    @Test
    fun aScalableLayoutWithoutAChildIsMeasured() {
        val layout = ScaleToFitLayout(RuntimeEnvironment.getApplication()).apply { state = 4; contentWidth = 200; contentHeight = 100 }
        layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        assertEquals(listOf(400, 300), listOf(layout.measuredWidth, layout.measuredHeight))
    }
}
