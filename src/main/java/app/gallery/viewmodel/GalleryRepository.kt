package app.gallery.viewmodel

import android.content.Context
import app.gallery.ui.ContentLoader
import app.web.model.MediaFile
import core.observable.ObservableData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gallery's media, read from the media store by [ContentLoader] (its images, then its videos, of all albums):
 * [mediaList] the media of the asked type, [buckets] the albums they lie in.
 */
class GalleryRepository(private val loader: ContentLoader = ContentLoader.instance) {
    val mediaList = ObservableData<List<MediaFile>>()
    val buckets = ObservableData<List<String>>()

    /**
     * Loads the media whose MIME type starts with [mediaType] (all when it is null or empty), [limit] at most
     * (0: all). The sort is the loader's own order ([sortIndex], [sortOrder] name it; its orders are hidden strings).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMediaData(context: Context, mediaType: String?, limit: Int, sortIndex: Int, sortOrder: String) =
        withContext(Dispatchers.IO) {
            val allBuckets = Int.MIN_VALUE.toString()
            val found = loader.queryItems(context, allBuckets, 0, limit) +
                loader.loadItems(context, allBuckets, 0, limit) as List<MediaFile>
            val media = found.filter { mediaType.isNullOrEmpty() || it.mimeType?.startsWith(mediaType) == true }
            val shown = if (limit > 0) media.take(limit) else media
            mediaList.postValue(shown)
            buckets.postValue(shown.mapNotNull { it.album }.distinct())
        }
}
