package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.timesync.ListenerRegistry
import app.timesync.TimeListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The network time work: a listener's registration runs it; a sync that fails (no time server here) runs it again later. */
@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ListenerRegistry.listeners.remove("test")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aFailedSyncIsTriedAgain() {
        val config = Configuration.Builder().setExecutor(SynchronousExecutor())
            .setTaskExecutor(SynchronousExecutor()).setDefaultProcessName(context.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        ListenerRegistry.register("test", object : TimeListener {
            override fun onTimeReceived(time: Long) = false
        })
        var info: WorkInfo? = null
        for (i in 0 until 1000) {
            ShadowLooper.idleMainLooper()
            info = WorkManager.getInstance(context).getWorkInfosByTag(OnlineTimeWork::class.java.name).get().single()
            if (info.runAttemptCount > 0 || info.state.isFinished) break
            Thread.sleep(10)
        }
        assertEquals(WorkInfo.State.ENQUEUED, info!!.state)
        assertEquals(1, info.runAttemptCount)
    }
}
