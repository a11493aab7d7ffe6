package app.base.lib.core.ui.runner

import app.framework.core.common.base.helper.StepRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a page's tasks one after another (the pop-up scenes' steps): a task gets a continuation and resumes it
 * (once) with whether the run goes on. After the last task [onComplete] runs; when a task answers false or the
 * run is cancelled, [onCancel] runs.
 */
class TaskRunner(private val name: String?) {

    var onComplete: Runnable? = null
    var onCancel: Runnable? = null

    private val tasks = ArrayList<(Continuation<Boolean>) -> Unit>()

    fun add(task: (Continuation<Boolean>) -> Unit) {
        tasks.add(task)
    }

    /** Runs the tasks; answers whether all of them went through. */
    suspend fun start(): Boolean {
        try {
            for (task in tasks) {
                val goOn = suspendCoroutine<Boolean> { task(StepRunner.StepContinuation(it)) }
                if (!goOn) {
                    onCancel?.run()
                    return false
                }
            }
        } catch (e: CancellationException) {
            onCancel?.run()
            throw e
        }
        onComplete?.run()
        return true
    }

    /** The run under the scene loader's name. */
    suspend fun load(): Boolean = start()

    override fun toString() = "TaskRunner(${name ?: ""}, ${tasks.size} tasks)"
}

fun addTask(runner: TaskRunner, task: (Continuation<Boolean>) -> Unit) = runner.add(task)

/** Runs [runner] in this scope. */
fun CoroutineScope.runner(runner: TaskRunner): Job = launch { runner.start() }
