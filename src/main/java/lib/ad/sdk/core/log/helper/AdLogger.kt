package lib.ad.sdk.core.log.helper

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Kotlin's lazy, run-on-a-page and launch under the names the notification page calls them by. */
object AdLogger {

    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun with(fragment: Fragment) = PageBlock(fragment)

    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /** Runs a block for its page. */
    class PageBlock(val fragment: Fragment) {
        fun execute(block: Fragment.() -> Unit) = fragment.block()
    }
}
