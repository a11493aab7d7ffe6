package app.wallpaper.detail

import android.view.View
import android.view.Window
import app.crypto.StringCipher

// The window calls that the decoder's call form wraps (its bytes and key stand for a hidden name and are not used):
// the window's decor view, and system-UI flags set on a view.
fun StringCipher.resolveView(data: ByteArray, key: Int, window: Window, index: Int): View = window.decorView

fun StringCipher.applyToView(data: ByteArray, key: Int, view: View, flags: Int) {
    view.systemUiVisibility = flags
}
