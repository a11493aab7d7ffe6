package com.framework.core.app.base.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import app.framework.core.common.base.helper.StepRunner as Runner

/**
 * The step runner in the form the cleaning pages use: a step is a class whose run (or execute)
 * answers whether the run goes on; the steps run one after another in [Runner].
 */
class StepRunner(name: String?) {

    /** One step: override [run] or [execute]; a false answer stops the later steps. */
    abstract class Step {
        open suspend fun run(): Any? = execute()
        open suspend fun execute(): Boolean = run() != false
    }

    /** Resumes its step once. */
    class StepContinuation<T>(continuation: Continuation<T>) : Continuation<T> by Runner.StepContinuation(continuation)

    private val runner = Runner(name)

    fun addStep(step: Step) {
        runner.addStep(object : Runner.Step<Boolean> {
            override suspend fun run(): Boolean = step.execute()
        })
    }

    /** Runs the steps; answers whether all of them went through. */
    suspend fun execute(): Boolean = runner.step()

    /** The run under the name the hotspot page's animation runner calls. */
    suspend fun doMainWork(): Boolean = execute()

    companion object {
        /** Builds a runner with [block] and runs it in [scope]. */
        fun runner(scope: CoroutineScope, block: StepRunner.() -> Unit): Job {
            val runner = StepRunner(null).apply(block)
            return scope.launch { runner.execute() }
        }
    }
}
