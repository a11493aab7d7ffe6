/*
 * Loads images from the media store on the IO dispatcher and keeps those whose size value is at
 * least 1000 and whose path exists on disk. It wraps each path in an Item, then publishes folder
 * groups to folders. The first group holds every item with placeholders, and each later group
 * holds one parent directory's items without placeholders. Any observer stored in contentObserver
 * is unregistered when the view model is cleared.
 */
package app.changebg.vm

import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger
import model.Item
import model.ItemGroup
import app.ui.base3.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOOo0.oO000o0o.O0o0o
import androidx.lifecycle.MutableLiveData

class GalleryViewModel : BaseViewModel() {
    val images = MutableLiveData<List<Item>>()
    val folders = MutableLiveData<List<ItemGroup>>()
    var contentObserver: ContentObserver? = null

    override fun onCleared() {
        contentObserver?.let { obs ->
            AppComponentHolder.appContext().contentResolver.unregisterContentObserver(obs)
        }
    }

    suspend fun queryImages(): List<Item> {
        val data = arrayListOf<Item>()
        withContext(Dispatchers.IO) {
            val selection = ByteStringDecoder.decode(byteArrayOf(), 71)
            val mColumns = arrayOf<String>()
            var dateAdd = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 111)).parse("")?.time ?: 0L
            // The parsed time is turned from milliseconds into seconds before it becomes the first
            // selection argument.
            dateAdd = TimeUnit.MILLISECONDS.toSeconds(dateAdd)
            val sArgs = arrayOf(dateAdd.toString(), ByteStringDecoder.decode(byteArrayOf(), 64))
            val mOrder = O0o0o.oOoo0oOO(byteArrayOf(), 134)
            AppComponentHolder.baseAppComponent.context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mColumns, selection, sArgs, mOrder)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(O0o0o.oOoo0oOO(byteArrayOf(), 2))
                val sColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 91))
                val nColumn = cursor.getColumnIndexOrThrow(O0o0o.oOoo0oOO(byteArrayOf(), 24))
                val dColumn = cursor.getColumnIndexOrThrow(O0o0o.oOoo0oOO(byteArrayOf(), 15))
                val sizeColumn = cursor.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 229))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateTaken = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(sColumn)))
                    val name = cursor.getString(nColumn)
                    val contentUri: Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val size = cursor.getString(sizeColumn)
                    // A size value of 999 skips the row and 1000 keeps it; a non-numeric size
                    // makes toLong throw and ends the whole query.
                    if (size.isNullOrEmpty() || size.toLong() < 1000) {
                        continue
                    }
                    val path = cursor.getString(dColumn)
                    // Rows whose file is gone from disk are dropped, even though the media store
                    // still lists them.
                    if (path.isNullOrEmpty() || !File(path).exists()) {
                        continue
                    }
                    data.add(Item().apply { label = path })
                }
            }
        }
        // With no matches, folders is not updated and keeps its earlier value.
        if (data.size > 0) {
            val groups = arrayListOf<ItemGroup>()
            groups.add(ItemGroup(O0o0o.oOoo0oOO(byteArrayOf(), 166), insertAdPlaceholders(data)))
            data.forEach { item ->
                val path = item.label
                val folderName = if (path.isNullOrEmpty()) "" else {
                    // For example, a path ending in Camera/a.jpg gives the folder name Camera,
                    // while a bare file name has fewer than two parts and yields an empty name, so
                    // that item is left out of the folder groups.
                    val folders = path.split(File.separator)
                    if (folders.size >= 2) folders[folders.size - 2] else ""
                }
                if (folderName.isNotEmpty()) {
                    val group = groups.firstOrNull { it.key == folderName} ?: ItemGroup(folderName, arrayListOf()).also { groups.add(it)}
                    group.items.add(item)
                }
            }
            // This assignment runs on the caller's dispatcher after withContext returns, and
            // LiveData setValue must be on the main thread.
            folders.value = groups
        }
        AdEventLogger.log(O0o0o.oOoo0oOO(byteArrayOf(), 112) + data.size + O0o0o.oOoo0oOO(byteArrayOf(), 67))
        // The returned list is built anew, separate from the list placed in the first group.
        return insertAdPlaceholders(data)
    }

    // Puts a type-2 placeholder item in front of every ninth entry after the first.
    fun insertAdPlaceholders(list: List<Item>): List<Item> {
        // An empty input is returned as the same instance, not a copy.
        if (list.isEmpty()) return list
        val placed = ArrayList<Item>()
        val size = list.size
        for (i in 0 until size) {
            // With 20 items, placeholders go before indices 9 and 18, giving 22 entries.
            if (i > 0 && i % 9 == 0) {
                placed.add(Item(2))
            }
            placed.add(list[i])
        }
        return placed
    }

}
