package app.concurrent

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** An RxJava scheduler as an Executor (for ListenableFuture listeners). */
class ExecutorAdapter(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
