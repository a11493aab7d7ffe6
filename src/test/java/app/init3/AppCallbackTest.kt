package app.init3

import android.app.Activity
import lib.app.main.dispatch.intent.IntentDispatcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** AppCallback, run by the Application from the manifest: the app leaving the front reaches its ClearCallback. */
@RunWith(RobolectricTestRunner::class)
class AppCallbackTest {
    @Test
    fun goingToTheBackReachesTheDelayedQueueUpToItsHiddenTag() {
        assertTrue(IntentDispatcher.getInstance().stateListener is AppCallback.ClearCallback)
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        // ClearCallback clears app.delayqueue.TaskScheduler, whose log tag is a hidden string (its own XOR decoder)
        val stop = ShadowLog.getLogsForTag(IntentDispatcher.TAG).single().throwable
        assertTrue(stop.stackTrace.any { it.className == "app.init3.AppCallback\$ClearCallback" })
        assertTrue(stop.cause!!.stackTrace.any { it.className == "app.delayqueue.TaskScheduler" })
    }
}
