package app.spinner

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** SpinnerActivity, as the manifest names it: its five choices (hidden texts) in the spinner. */
@RunWith(RobolectricTestRunner::class)
class SpinnerActivityTest {
    @Test
    fun showsTheFiveChoices() {
        val activity = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get()
        assertEquals(5, activity.spinner.adapter.count)
        assertEquals(View.VISIBLE, activity.spinner.visibility)
    }
}
