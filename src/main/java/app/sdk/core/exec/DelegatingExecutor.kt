package app.sdk.core.exec

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler as oO0oOo0O_2

class DelegatingExecutor(private val delegate: oO0oOo0O_2) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
