/*
 * Downloads the image for the fragment's current record and hands the decoded bitmap to its bitmap
 * model.
 */
package app.wallpaper.detail.observer

import android.graphics.BitmapFactory
import app.base.common.core.net.client.HttpClientFactory
import app.camera.store.getStore
import app.guide.model.ParcelRecord
import app.crypto.StringCipher as StringDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import okhttp3.Request
import app.crypto.StringCipher

suspend fun WallpaperDetailFragment.downloadImage() {
    // Throws ClassCastException unless the item at position is a ParcelRecord.
    val urlIimg = items[position] as ParcelRecord
    val client = HttpClientFactory.create(enableLog = false, response = false)
    val request = Request.Builder()
        .url(urlIimg.token)
        .build()
    // execute() blocks the calling thread, and use closes the response once decoding ends.
    val bitmap = client.newCall(request).execute().use { response ->
        getStore().log(StringCipher.decode(byteArrayOf(), 20))
        // A missing body or undecodable data yields null, which is then published as is.
        BitmapFactory.decodeStream(response.body?.byteStream()).also {
            getStore().log(StringDecoder.decode(byteArrayOf(), 1))
        }
    }
    bitmapModel.bitmap.value = bitmap
}
