package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.news.appwidget.hot.worker.HotTimeWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** S6: work scheduled through WorkManager runs; ProxyWorker runs the named task and schedules its next run. */
@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun reset() = WorkManagerImpl.setDelegate(null)

    @Test
    fun runsTaskAndSchedulesNextRun() {
        val config = Configuration.Builder().setExecutor(SynchronousExecutor())
            .setTaskExecutor(SynchronousExecutor()).setDefaultProcessName(context.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        val name = HotTimeWorker::class.java.name
        ProxyWorker.schedule(HotTimeWorker::class.java, 0)
        val first = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single().id
        var infos = emptyList<WorkInfo>()
        for (i in 0 until 1000) {
            ShadowLooper.idleMainLooper()
            infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()
            if (infos.single().id != first) break
            Thread.sleep(10)
        }
        // the task ran (true), so ProxyWorker put its next run, at the next minute, in place of this one
        val next = infos.single()
        assertNotEquals(first, next.id)
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
    }
}
