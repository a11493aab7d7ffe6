package app.changebackground.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The gallery picker's pick, run in the edit page's scope: the picked photo becomes the portrait and its cut-out starts again. */
internal class StringChangeCoroutine(
    private val observer: StringChangeObserver<*>,
    private val path: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer.activity.taskName = path ?: return
        observer.activity.startCutout()
    }
}
