package recycled.worker

import app.db.entity.ItemEntity
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.net.URLConnection

/** Whether the bin's item is a folder. */
fun ItemEntity.isFolder(): Boolean = path?.let { File(it).isDirectory } == true

/** The bin's item's content type, from its file name. */
val ItemEntity.type: String? get() = path?.let { URLConnection.guessContentTypeFromName(it) }

fun Lazy<GalleryDataBase>.itemDao() = value.galleryDao()
