package app.task.schedule

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tz.gg.appproxy.wk.AppAliveWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The alive work as WorkScheduler enqueues it, run by a WorkManager of this test's application (its work runs at once). */
@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun appAliveWorkRunsAndComesBackAnHourLater() {
        val app = RuntimeEnvironment.getApplication()
        val config = Configuration.Builder()
            .setExecutor { it.run() }
            .setTaskExecutor { it.run() }
            .setDefaultProcessName(Application.getProcessName() ?: app.packageName)
            .build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        val workManager = WorkManager.getInstance(app)

        WorkScheduler.scheduleAppAlive(0L)
        shadowOf(Looper.getMainLooper()).idle()

        // it ran, and enqueued itself again: the request under its unique name now waits an hour
        val again = workManager.getWorkInfosForUniqueWork(AppAliveWork.TAG).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, again.state)
        val spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(again.id.toString())
        assertEquals(3_600_000L, spec.initialDelay)
    }
}
