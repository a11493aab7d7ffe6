/*
 * Works like NewsListCallback: accept casts the value to a list response and resumes the
 * continuation, so each instance must get exactly one callback, as a second resume throws.
 */
package app.news.api.suspend.cpuad

import app.download.model.Callback2
import app.download.model.Response2
import app.ui.transition.model.Attachment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 把以回调 Callback 方式返回的结果，转为以协程的方式返回
 *
 * @see suspendCoroutine
 */
internal class NewsListResultCallback(private val continuation: Continuation<Response2<List<Attachment>>>) : Callback2<Any> {
    override fun accept(response: Any) {
        @Suppress("UNCHECKED_CAST")
        continuation.resume(response as Response2<List<Attachment>>)
    }
}
