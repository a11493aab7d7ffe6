/*
 * Purges old gallery items in the background. It loads every row through the DAO and checks each
 * one's updatedAt with TimeUtils.daysSince. When that returns more than 7, it logs the item,
 * deletes the file named by its title and removes the row. Once the loop ends, the number of
 * purged items is reported through EventStrings and AnalyticsDispatcher, but only if it is above
 * zero.
 */
package app.gallery.remove

import android.util.Log
import app.diagnostics.util.AnalyticsDispatcher
import app.base.storage.file.util.ops.FileDeleter
import app.gallery.task.Task
import app.gallery.viewmodel.MediaRepository
import app.crypto.StringCipher as ByteStringDecoder
import app.runtime.event.impl.core.EventStrings
import app.util.TimeUtils
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.StringCipher

class RecycledCleanTask : Task {

    override fun run(): Boolean {
        val dao = GalleryDataBase.database.value.galleryDao()
        val repository = MediaRepository(dao)

        GlobalScope.launch(Dispatchers.IO) {
            val allItems = repository.dao.loadAll()
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 133), StringCipher.decode(byteArrayOf(), 130) + allItems.size)

            var count = 0
            for (item in allItems) {
                if (TimeUtils.daysSince(item.updatedAt) > 7) {
                    // Log each item being deleted
                    Log.d(StringCipher.decode(byteArrayOf(), 216), StringCipher.decode(byteArrayOf(), 244) + item.title)
                    count++
                    FileDeleter.delete(item.title)
                    // The row is removed whatever FileDeleter.delete returned.
                    repository.delete(item) // Delete the item from the repository

                }
            }

            // Nothing is reported when no item was old enough, including when the table is empty.
            if (count > 0) {
                val countText = count.toString()
                val params = EventStrings.paramsWith(byteArrayOf(), 151, countText)
                params.put(StringCipher.decode(byteArrayOf(), 145), countText)
                EventStrings.report(byteArrayOf(), 240, AnalyticsDispatcher, params)
            }
        }
        return true
    }
}
