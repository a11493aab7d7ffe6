/*
 * Launches a coroutine in the given scope that passes every argument unchanged to
 * mediaRepository.queryMedia, and returns its Job.
 */
package app.vm.media

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PictureMagnifierViewModel.mediaDataCoroutine(
    scope: CoroutineScope,
    context: Context,
    subjectId: String,
    page: Int,
    pageSize: Int,
    type: String
) = scope.launch {
    mediaRepository.queryMedia(context, subjectId, page, pageSize, type)
}
