/*
 * Turns a Base64 image string from LiveData into a sticker on the activity's StickerView. The
 * loading dialog is dismissed first in every case. A null or empty string is only logged.
 * Otherwise the string is decoded to bytes and then to a bitmap, which is wrapped in a drawable
 * and added as a DrawableSticker.
 */
package app.changebackground.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.changebackground.core.common.dialog.LoadingDialog
import app.changebackground.core.common.store.EventStore
import sticker.action.DrawableSticker
import sticker.action.StickerPostTask
import app.crypto.StringCipher
import com.mc.cpyr.molule_change_background.sticker.StickerView
import app.background.edit.BackgroundEditActivity

class StickerImageObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (activity.loadingDialog.value as LoadingDialog).dismiss()
        val imageString = t as String?
        if (imageString == null || imageString.isEmpty()) {
            EventStore.getStore().log(StringCipher.decode(byteArrayOf(), 5))
        } else {
            EventStore.getStore().log(StringCipher.decode(byteArrayOf(), 134))
            // Flag 0 is Base64.DEFAULT, and malformed input makes this throw
            // IllegalArgumentException.
            val decodedString: ByteArray = Base64.decode(imageString, 0)
            // decodeByteArray returns null when the bytes are not a decodable image, and that
            // result is still wrapped.
            val decodedByte: Bitmap? = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            val drawable: Drawable = BitmapDrawable(activity.resources, decodedByte)
            val stickerView: StickerView = activity.stickerView
            val sticker = DrawableSticker(drawable)
            // Adds the sticker directly once the view is laid out, else posts it to the view
            if (stickerView.isLaidOut) {
                stickerView.addStickerNow(sticker, 1)
            } else {
                stickerView.post(StickerPostTask(stickerView, sticker, 1))
            }
        }
    }
}
