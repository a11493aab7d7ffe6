/*
 * Adapts an RxJava Scheduler to the Executor interface by passing each command to scheduleDirect.
 */
package app.sdk.core.exec

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler

class DelegatingExecutor(private val delegate: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
