package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger

/** The downloads through the system's DownloadManager: their state and opening a finished one. */
object DownloadHelper {
    fun context(): Context = AppComponentHolder.baseAppComponent.application

    fun downloadManager(): DownloadManager = context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun logger(): AdEventLogger.Logger = AdEventLogger.getLogger(DownloadHelper::class.java.simpleName)

    /** The local file of download [id] once it has finished, "" until then. */
    fun queryDownload(id: Long): String {
        downloadManager().query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
            ) {
                return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)) ?: ""
            }
        }
        return ""
    }

    /** Opens a finished download's file ([queryDownload]) with the app that views its type. */
    fun handleDownload(localUri: String) {
        if (localUri.isEmpty()) return
        val uri = Uri.parse(localUri)
        val type = context().contentResolver.getType(uri)
            ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(localUri))
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context().startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            logger().warn(e.toString())
        }
    }
}
