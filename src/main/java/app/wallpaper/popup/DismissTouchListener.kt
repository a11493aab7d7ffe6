/*
 * Serves as the info popup's touch interceptor, dismissing it when a touch lands outside its
 * window.
 */
package app.wallpaper.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

internal class DismissTouchListener(private val popupWindow: WallpaperInfoPopup) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 74),StringCipher.StringDecoder.decode(byteArrayOf(), 205))
            popupWindow.dismiss()
        }
        // Always returning false leaves each event, outside or not, to the popup's own handling.
        return false
    }
}
