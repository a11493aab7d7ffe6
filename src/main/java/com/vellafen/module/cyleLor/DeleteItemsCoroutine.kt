/*
 * Passes each item's path to insertImage on a new MediaIndexer with the app context, then suspends
 * for two seconds after the loop.
 */
package com.vellafen.module.cyleLor

import app.gallery.media.MediaIndexer
import com.app.model.cleanup.CleanupItem
import com.app.util.context.getAppContext
import kotlinx.coroutines.delay

class DeleteItemsCoroutine(
    private val items: ArrayList<CleanupItem>
) {
    suspend fun run() {
        for (item in items) {
            val mediaIndexer = MediaIndexer()
            // A null path throws here and ends the loop.
            mediaIndexer.insertImage(getAppContext(), item.path!!)
        }
        delay(2000)
    }
}
