/*
 * Runs StartupCheckTask and suspends the launcher until the CounterCompletionTask resumes the
 * continuation. That task shares a counter with the check task and holds the continuation. The
 * step is also the task's Entry, and its label is its simple class name, the same as describe.
 */
package com.vellafen.openlib.ui

import app.lifecycle.coroutine.CounterCompletionTask
import app.lifecycle.coroutine.StartupCheckTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

/** The launcher's first step: the network gate and SDK set-up of app/route/nav, through StartupCheckTask. */
class StartupCheckStep : SimpleStartupActivity.Step, SimpleStartupActivity.Entry {

    override fun label(): String = describe()

    override fun describe(): String = javaClass.simpleName

    override suspend fun run(runner: SimpleStartupActivity.StepRunner) {
        suspendCoroutine<Boolean> { continuation ->
            val count = AtomicInteger(1)
            StartupCheckTask(SimpleStartupActivity.StartupCallback(this, runner.activity), count,
                CounterCompletionTask(count, continuation)).execute()
        }
    }
}
