package app.task.schedule

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * S6: WorkScheduler enqueues AppAliveWork under its tag; when it runs it puts its next run in its place and asks for
 * the alive chain (AliveStWork; its hidden tag "" leaves it unnamed), which runs and fails at its first step's hidden log text.
 */
@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun reset() = WorkManagerImpl.setDelegate(null)

    private fun work(name: String) = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()

    private fun waitFor(infos: () -> List<WorkInfo>, done: (List<WorkInfo>) -> Boolean): List<WorkInfo> {
        for (i in 0 until 1000) {
            if (done(infos())) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return infos()
    }

    @Test
    fun appAliveRunsAgainLaterAndStartsTheAliveChain() {
        // WorkScheduler's requests need a connected network, which WorkManager takes as validated
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, NetworkCapabilities.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
        val config = Configuration.Builder().setExecutor(SynchronousExecutor())
            .setTaskExecutor(SynchronousExecutor()).setDefaultProcessName(context.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))

        WorkScheduler.scheduleAppAlive(0)
        val first = work(AppAliveWork.TAG).single()
        assertTrue(first.tags.contains(AppAliveWork::class.java.name))

        // it ran: its next run (in an hour) stands in its place
        val next = waitFor({ work(AppAliveWork.TAG) }) { it.single().id != first.id }.single()
        assertNotEquals(first.id, next.id)
        assertEquals(WorkInfo.State.ENQUEUED, next.state)

        // and the alive chain was enqueued: its unique name is a hidden string (""), and WorkManager names no work "",
        // so it stands unnamed (found by its worker's class tag); it ran and failed at its first step's hidden log text
        val chain = waitFor({ WorkManager.getInstance(context).getWorkInfosByTag(AliveStWork::class.java.name).get() }) {
            it.singleOrNull()?.state?.isFinished == true
        }.single()
        assertEquals(WorkInfo.State.FAILED, chain.state)
        assertTrue(work(AliveStWork.logTag).isEmpty())
    }
}
