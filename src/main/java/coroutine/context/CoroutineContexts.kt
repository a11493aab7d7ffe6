package coroutine.context

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The coroutine contexts the pages launch in: the main thread's. */
object CoroutineContexts {
    val launchContext: CoroutineContext get() = Dispatchers.Main
}
