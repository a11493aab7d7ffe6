package app.delegate

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** When the last page closes, the log appender's files are copied to the external cache's logs folder, other files not. */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleObserverTest {
    @Test
    fun lastPageClosedDumpsTheLogFiles() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "app_20261219.xlog").writeText("log line")
        File(app.filesDir, "notes.txt").writeText("not a log")
        ActivityLifecycleObserver().onActivityDestroyed(Robolectric.buildActivity(Activity::class.java).get())
        val copy = File(File(app.externalCacheDir, "logs"), "app_20261219.xlog")
        val until = System.currentTimeMillis() + 10_000
        while (copy.length() < 8 && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals("log line", copy.readText())
        assertFalse(File(File(app.externalCacheDir, "logs"), "notes.txt").exists())
    }
}
