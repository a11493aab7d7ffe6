/*
 * Finds per-package folders under a document tree reached through the Storage Access Framework,
 * measures them and reports one Tile per package. load reads a stored value and a tree URI from
 * shared preferences, then keeps only top-level directories whose document ID matches a key of
 * result. It passes those directories to collectMatchingFiles, which builds DownloadEntry records
 * sized by sumDirectorySize. Those records are then matched to each ItemDetail to build Track
 * lists and per-package totals. The inherited skipNext and running flags let a caller skip one
 * call or stop the package loop.
 */
package app.storage.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.di.mmkv.AppComponentHolder as ComponentHolder
import app.storage2.DownloadEntry
import app.base.text.StringFallback
import app.download.model.Tile
import app.download.model.Track
import app.search.model.ItemDetail
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as StringConcat
import app.crypto.StringCipher
import io.reactivex.rxjava3.functions.Consumer

class DocumentScanner : BaseSizeLoader() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 46)
        }
    }

    override fun load(result: Map<String, List<ItemDetail>>, index: Int, callback: Consumer<Tile>) {
        // A set skipNext is used up by exactly one call, which returns before running is set.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        running.set(true)
        val context = ComponentHolder.baseAppComponent.context
        val sp = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 188), Context.MODE_PRIVATE)
        val test = sp.getString(StringDecoder.decode(byteArrayOf(), 89), "")
        // An empty or missing stored value leaves storage null, so no Tile is emitted.
        val storage = if (test.isNullOrEmpty()) {
            null
        } else {
            val spLink = ComponentHolder.baseAppComponent.context.getSharedPreferences(StringCipher.decode(byteArrayOf(), 96), Context.MODE_PRIVATE)
            val uri = Uri.parse(spLink.getString(StringDecoder.decode(byteArrayOf(), 195), ""))
            val map: ArrayList<DownloadEntry> = ArrayList()
            // A null result from fromTreeUri also makes storage null.
            DocumentFile.fromTreeUri(context, uri)?.uri?.let {
                val cb = ListCollector(this, context, result, map)
                for (doc in DocumentFile.fromTreeUri(context, it)!!.listFiles()) {
                    if (doc.isDirectory) {
                        val documentId = DocumentsContract.getDocumentId(doc.uri)
                        // Other top-level entries are never searched.
                        val filter = result.keys.firstOrNull { k -> documentId == StringCipher.decode(byteArrayOf(), 39) + "/" + k }
                        filter?.let { key ->
                            collectMatchingFiles(context, doc.uri, result[key]!!, cb)
                        }
                    }
                }
                // map, handed to ListCollector, is the value storage takes here.
                map
            }
        }
        if (storage == null) {
            return
        }
        for ((packageName, itemDetails) in result) {
            // Clearing running stops the loop between packages, and Tiles already sent stay
            // delivered.
            if (!running.get()) {
                break
            }
            var key = ""
            var duration = 0L
            val list = ArrayList<Track>()
            for (itemDetail in itemDetails) {
                // key ends up as the first non-empty source among the details, or empty if there
                // is none.
                if (key.isEmpty()) {
                    key = itemDetail.source ?: ""
                }
                val title = StringFallback.orDefault(itemDetail)
                if (title.isNullOrEmpty()) {
                    continue
                }
                val prefix = StringConcat.concat(byteArrayOf(), 247, StringBuilder(), title)
                for (downloadEntry in storage) {
                    // The first entry with an equal key wins, and break ends the search even when
                    // its size is zero. For example, matches of 100 and 250 bytes give a total of
                    // 350.
                    if (downloadEntry.key == prefix) {
                        val fileSize = downloadEntry.size
                        if (fileSize > 0) {
                            list.add(newEntry(packageName, itemDetail, title, fileSize, index, downloadEntry.uri))
                            duration += fileSize
                        }
                        break
                    }
                }
            }
            val context1 = ComponentHolder.baseAppComponent.context
            var icon: Drawable? = null
            try {
                // An unknown package only leaves icon null, and the Tile is still sent.
                icon = context1.packageManager.getPackageInfo(packageName, 0).applicationInfo.loadIcon(context1.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            callback.accept(Tile(source = key, packageName = packageName, icon = icon, size = duration, items = list, index = index))
        }
    }

    /**
     * Each file's length goes to callback on its own, so the consumer must add them up. Recursion
     * walks nested folders depth first.
     */
    fun sumDirectorySize(context: Context, parent: Uri, callback: Consumer<Long>) {
        var count = 0
        val files = DocumentFile.fromTreeUri(context, parent)!!.listFiles()

        for (doc in files) {
            if (doc.isDirectory) {
                count++
            }
        }

        // Directories with more than 20 subdirectories are not measured
        if (count > 20) {
            // Nothing is reported for the whole subtree: 21 subfolders skip it, while 20 are
            // walked. The check repeats at every level.
            return
        }

        for (doc in files) {
            if (doc.isFile) {
                callback.accept(doc.length())
            } else {
                sumDirectorySize(context, doc.uri, callback)
            }
        }
    }

    /**
     * A matching folder yields one DownloadEntry and is not descended further. A folder whose ID
     * starts some expected path is searched recursively, and plain files are ignored.
     */
    fun collectMatchingFiles(context: Context, parent: Uri, details: List<ItemDetail>, callback: Consumer<DownloadEntry>) {
        val files = DocumentFile.fromTreeUri(context, parent)!!.listFiles()
        for (doc in files) {
            if (doc.isDirectory) {
                val path = DocumentsContract.getDocumentId(doc.uri)
                if (details.find { path == StringDecoder.decode(byteArrayOf(), 137) + StringFallback.orDefault(it) } != null) {
                    val file = DocumentFile.fromTreeUri(context, doc.uri)!!
                    callback.accept(DownloadEntry().apply {
                        key = path
                        this.fileName = file.name
                        this.timestamp = file.lastModified()
                        this.mimeType = file.type
                        this.uri = file.uri
                        // This runs inside apply, so all size callbacks for the entry finish
                        // before callback receives it.
                        sumDirectorySize(context, doc.uri, EntrySizeConsumer(this))
                    })
                } else if (details.find { (StringDecoder.decode(byteArrayOf(), 250) + StringFallback.orDefault(it)).startsWith(path) } != null) {
                    // Descend only into directories on the way to a matching folder
                    collectMatchingFiles(context, doc.uri, details, callback)
                }
            }
        }
    }
}
