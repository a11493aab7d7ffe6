package app.task.schedule

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The keeper's chain through WorkManager: AppAliveWork runs, puts the alive steps (AliveStWork) in the queue and comes back later. */
@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {
    @Test
    fun appAliveWorkQueuesTheAliveChainAndItself() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        WorkScheduler.scheduleAppAlive(0L)
        var alive: List<WorkInfo> = emptyList()
        var tries = 0
        while (alive.isEmpty() && tries++ < 100) {
            Thread.sleep(100)
            // WorkManager hands constraint changes and each start to the main thread
            shadowOf(Looper.getMainLooper()).idle()
            alive = workManager.getWorkInfosForUniqueWork(AliveStWork.logTag).get()
        }
        assertTrue(alive.isNotEmpty())
        // its next run waits an hour
        val next = workManager.getWorkInfosForUniqueWork(AppAliveWork.TAG).get()
        assertTrue(next.any { it.state == WorkInfo.State.ENQUEUED })
    }
}
