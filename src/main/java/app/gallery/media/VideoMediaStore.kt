package app.gallery.media

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class VideoMediaStore {

    companion object {
        @kotlin.jvm.JvmField
        val NoOpScanListener = object: android.media.MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(path: String?, uri: android.net.Uri?) {}
        }

        init {
            // Decoded when the class loads; the result is not used.
            StringCipher.decode(byteArrayOf(), 138)
        }
    }

    fun getVideoContentUri(): android.net.Uri {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            android.provider.MediaStore.Video.Media.getContentUri(StringCipher.decode(byteArrayOf(), 134))
        } else {
            android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    fun buildMediaItem(context: android.content.Context, cursor: android.database.Cursor): app.web.model.MediaFile {
        val id = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 57)))
        val fileName = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 82)))
        val filePath = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 74)))
        val docType = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 231)))
        val bucketName = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 230)))
        val dataPath = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 93)))
        val duration = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 72)))
        val dt = cursor.getLong(cursor.getColumnIndex(StringCipher.decode(byteArrayOf(), 168)))
        return app.web.model.MediaFile(id, fileName, filePath, duration, dataPath, dt, docType, bucketName)
    }

    fun insertFileIntoMediaStore(context: android.content.Context, filePath: String): Boolean {
        val contentResolver = context.contentResolver
        val file = java.io.File(app.storage.FileHelper.getDcimPath() + StringCipher.decode(byteArrayOf(), 41) + app.storage.FileHelper.getFileName(filePath))
        val oldFilePath = file.absolutePath
        app.storage.FileHelper.copyFile(filePath, oldFilePath)
        
        val currentTime = System.currentTimeMillis()
        val values = android.content.ContentValues().apply {
            put(StringCipher.decode(byteArrayOf(), 37), file.name)
            put(ByteStringDecoder.decode(byteArrayOf(), 13), file.name)
            put(StringCipher.decode(byteArrayOf(), 195), ByteStringDecoder.decode(byteArrayOf(), 192))
            put(ByteStringDecoder.decode(byteArrayOf(), 251), currentTime)
            put(StringCipher.decode(byteArrayOf(), 103), currentTime)
            put(StringCipher.decode(byteArrayOf(), 106), currentTime)
            put(ByteStringDecoder.decode(byteArrayOf(), 70), file.absolutePath)
            put(StringCipher.decode(byteArrayOf(), 242), file.length())
        }
        
        val insertUri = contentResolver.insert(getVideoContentUri(), values)
        android.util.Log.d(ByteStringDecoder.decode(byteArrayOf(), 57), ByteStringDecoder.decode(byteArrayOf(), 92) + insertUri)
        
        android.media.MediaScannerConnection.scanFile(context, arrayOf(file.path), emptyArray(), NoOpScanListener)
        return true
    }
}
