package app.framework.core.common.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs suspending steps one after another: [onStart] before the first, [onStop] after the last
 * or when a step answers false (the later steps then don't run).
 */
class StepRunner(private val name: String?) {

    /** One step; it answers whether the run goes on. */
    interface Step<T> {
        suspend fun run(): T
    }

    /** Hands a step's result on once: a callback that reports twice (an animation's end and cancel) resumes the step once. */
    class StepContinuation<T>(private val continuation: Continuation<T>) : Continuation<T> {
        private var resumed = false

        override val context: CoroutineContext
            get() = continuation.context

        override fun resumeWith(result: Result<T>) {
            synchronized(this) {
                if (resumed) return
                resumed = true
            }
            continuation.resumeWith(result)
        }
    }

    var onStart: Runnable? = null
    var onStop: Runnable? = null

    private val steps = ArrayList<Step<Boolean>>()

    fun addStep(step: Step<Boolean>) {
        steps.add(step)
    }

    /** Runs the steps; answers whether all of them went through. */
    suspend fun step(): Boolean {
        onStart?.run()
        try {
            for (step in steps) {
                if (!step.run()) return false
            }
            return true
        } finally {
            onStop?.run()
        }
    }

    override fun toString() = "StepRunner(${name ?: ""}, ${steps.size} steps)"
}
