package app.lock.screen

import java.util.Stack
import jobs.runtime.Job

class BackStack private constructor() {

    private val stack = Stack<Frame>()

    companion object {

        private val lazyInstance = lazy { BackStack() }

        val instance: BackStack
            get() = lazyInstance.value

    }

    data class Frame(val payload: Any, val tag: Job)

}
