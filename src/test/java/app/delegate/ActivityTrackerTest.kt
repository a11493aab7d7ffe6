package app.delegate

import android.app.Activity
import app.ads.sdk.base.ui.ExemptActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tracker the start registers (app/init3/AppCallback): the app going to the back is noted, and its pages are finished but for the exempt ones. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    class KeptActivity : Activity(), ExemptActivity

    @Test
    fun notesTheBackAndFinishesAllButExemptPages() {
        val tracker = ActivityTracker.getInstance()
        // a static tracker: pages of earlier tests in this JVM may still count
        tracker.startedCount = 0
        tracker.inBackground = false
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        val kept = Robolectric.buildActivity(KeptActivity::class.java).setup()
        page.pause().stop()
        kept.pause().stop()
        assertTrue(tracker.inBackground)
        tracker.finishActivities(true)
        assertTrue(page.get().isFinishing)
        assertFalse(kept.get().isFinishing)
    }
}
