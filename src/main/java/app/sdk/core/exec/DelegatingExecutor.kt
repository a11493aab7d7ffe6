package app.sdk.core.exec

import java.util.concurrent.Executor
import o00o0Ooo.O0o0o.O0o0o.o0OOOO00.oO0oOo0O_2

class DelegatingExecutor(private val delegate: oO0oOo0O_2) : Executor {
    override fun execute(command: Runnable) {
        delegate.o0OOOO00(command)
    }
}
