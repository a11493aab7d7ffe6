package app.battery.monitor

import android.app.Activity
import app.autosize.tracker.ActivityTracker
import app.process.RuntimeUtils
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The trackers the start registers (AppInitCallback): a screen is sized to the 360 dp design, a resumed screen puts the app in front, and going to the back is noted for the return ad. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWatcherTest {
    @Test
    fun sizesTheScreenAndNotesTheAppGoingToTheBack() {
        val watcher = BackgroundWatcher.watcherLazy.value
        watcher.pendingReturn = false
        // the start's tracker is a static one: screens of earlier tests in this JVM still count as in front
        ActivityTracker.getInstance().resumedActivities.clear()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(RuntimeUtils.isAppInForeground())
        val width = AutoSizeConfig.getInstance().screenWidth
        assertTrue(width > 0)
        assertEquals(width / 360f, controller.get().resources.displayMetrics.density, 0.001f)
        controller.pause().stop()
        assertTrue(watcher.pendingReturn)
        assertTrue(watcher.backgroundSince > 0)
    }
}
