/*
 * Bridges a Callback2 to a coroutine by casting each delivered value to a list response and
 * resuming the stored continuation; a value that is not a Response2 throws ClassCastException.
 */
package app.news.api.suspend.cpuad

import app.download.model.Callback2
import app.download.model.Response2
import app.ui.transition.model.Attachment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NewsListCallback<T>(private val continuation: Continuation<Response2<List<Attachment>>>) : Callback2<Any> {
    override fun accept(data: Any) {
        @Suppress("UNCHECKED_CAST")
        val response: Response2<List<Attachment>> = data as Response2<List<Attachment>>
        continuation.resume(response)
    }
}
