package app.scaffold.ui.base.page.timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Waits [timeout] ms, then runs [onTimeout] unless the wait of [state] was ended before. */
class TimeoutCoroutine(
    helper: TimeoutHelper,
    private val timeout: Long,
    private val state: TimeoutHelper.State,
    private val onTimeout: Runnable,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeout)
        if (state.done.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
