package core.lib.base.app.common.helper

import kotlin.coroutines.Continuation

/** The step runner in the recycle bin's form: steps are StepBlocks, added with add; runs on com.framework's StepRunner. */
class StepRunner(name: String?) {

    abstract class StepBlock : com.framework.core.app.base.helper.StepRunner.Step()

    class StepContinuation<T>(continuation: Continuation<T>) :
        Continuation<T> by com.framework.core.app.base.helper.StepRunner.StepContinuation(continuation)

    private val runner = com.framework.core.app.base.helper.StepRunner(name)

    fun add(step: StepBlock) = runner.addStep(step)

    suspend fun execute(): Boolean = runner.execute()
}
