/*
 * Queries the Android content resolver for media rows and turns each cursor row into a MediaFile,
 * keeping only rows that pass a type check and have a positive duration. queryItems gets its URI,
 * projection and row mapping from queryHelper. loadItems gets its URI and row mapping from
 * queryBuilder, and builds its own projection. Both methods drop the selection filter when the
 * bucket id is the string form of Int.MIN_VALUE. Both log any exception and return whatever items
 * were collected up to that point. The companion exposes one lazily created shared instance.
 */
package app.gallery.ui

import android.content.Context
import android.util.Log
import app.crypto.StringCipher as ByteStringDecoder
import app.gallery.media.ImageQuery
import app.gallery.media.MediaIndexer
import app.gallery.media.VideoMediaStore
import app.gallery.media.VideoQuery
import app.web.model.MediaFile
import app.crypto.StringCipher
import kotlin.LazyThreadSafetyMode

class ContentLoader {
    @JvmField var queryHelper = MediaIndexer()
    @JvmField var queryBuilder = VideoMediaStore()
    @JvmField var cursorMapper = ImageQuery()
    @JvmField var itemFactory = VideoQuery()

    /**
     * Returns a new list on every call; a null cursor or a failed query yields an empty or
     * partially filled list.
     */
    fun queryItems(context : Context, bucketId : String, offset : Int, limit : Int) : List<MediaFile> {
        val uri = queryHelper.getImageUri()
        val projection = queryHelper.getProjection()
        val selection: String?
        val selectionArgs: Array<String>?

        // Int.MIN_VALUE as bucket id means no bucket filter
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = "" + ByteStringDecoder.decode(byteArrayOf(), 70)
            selectionArgs = arrayOf(bucketId)
        } else {
            selection = null
            selectionArgs = null
        }

        val sortOrder = ByteStringDecoder.decode(byteArrayOf(), 219)

        val meowList  = mutableListOf<MediaFile>()

        try{
            context.applicationContext.contentResolver.query(uri, projection,selection,
                selectionArgs, sortOrder)?.let { deusList ->
                while(deusList.moveToNext()){
                    // readImage may return null, and the filter below skips those rows.
                    val mediaLoader = queryHelper.readImage(context, deusList)

                    // A row is kept when it is non-null, has a duration above zero and is not
                    // flagged as both video and audio; for example, a row with duration 0 is
                    // dropped.
                    if (mediaLoader != null && !(mediaLoader.isVideo() && mediaLoader.isAudio()) && mediaLoader.duration > 0) {
                        meowList.add(mediaLoader)
                    }
                }
                deusList.close()
            }
        }
        catch (e: Exception){
            Log.d(StringCipher.decode(byteArrayOf(), 233), ByteStringDecoder.decode(byteArrayOf(), 109) + e.message)
        }

        return meowList

    }

    /**
     * Declared as Any although it returns a MutableList<MediaFile>, so callers must cast the
     * result, as ListObserver2 does.
     */
    fun loadItems(context: Context, bucketId: String, offset: Int, limit: Int): Any {
        val cursorList = mutableListOf<MediaFile>()
        val contentResolver = context.applicationContext.contentResolver

        val selectionArgs: Array<String>?
        val selection: String?
        // Int.MIN_VALUE as bucket id means no bucket filter
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = "" + ByteStringDecoder.decode(byteArrayOf(), 26)
            selectionArgs = arrayOf(bucketId)
        } else {
            selectionArgs = null
            selection = null
        }

        val projection = mutableListOf<String>().apply {
            add(StringCipher.decode(byteArrayOf(), 115))
            add(StringCipher.decode(byteArrayOf(), 232))
            add(ByteStringDecoder.decode(byteArrayOf(), 129))
            add(StringCipher.decode(byteArrayOf(), 244))
            add(ByteStringDecoder.decode(byteArrayOf(), 224))
            add(ByteStringDecoder.decode(byteArrayOf(), 168))
            add(ByteStringDecoder.decode(byteArrayOf(), 136))
            add(StringCipher.decode(byteArrayOf(), 139))
            add(StringCipher.decode(byteArrayOf(), 224))
        }.toTypedArray()
        val sortOrder = StringCipher.decode(byteArrayOf(), 15)
        val videoUri = queryBuilder.getVideoContentUri()

        try {
            // use closes the cursor when the block exits, including when buildMediaItem throws.
            contentResolver.query(videoUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                cursor.moveToFirst()
                // The do-while reads the row at the position set by moveToFirst before advancing
                // with moveToNext.
                do {
                    val metadata = queryBuilder.buildMediaItem(context, cursor)
                    // Keeps rows flagged as video or as audio that also have a duration above
                    // zero.
                    if ((metadata.isVideo() || metadata.isAudio()) && metadata.duration > 0) {
                        cursorList.add(metadata)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 114), "" + StringCipher.decode(byteArrayOf(), 73) + e.message)
        }

        return cursorList
    }


    companion object {
        /**
         * LazyThreadSafetyMode.NONE does no locking, so if two threads touch instance for the
         * first time at once, more than one ContentLoader can be created.
         */
        val instance: ContentLoader by lazy(LazyThreadSafetyMode.NONE) { ContentLoader() }

        init {
            StringCipher.decode(byteArrayOf(), 0)
        }
    }
}
