package app.background.model

import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentTransaction
import app.camera.store.AppCache
import app.crypto.StringCipher

// The window calls that the decoder's call form wraps (its bytes and key stand for a hidden name and are not used):
// the window's decor view, and system-UI flags set on a view.
fun StringCipher.createView(data: ByteArray, key: Int, window: Window, index: Int): View = window.decorView

fun StringCipher.setFlags(data: ByteArray, key: Int, view: View, flags: Int) {
    view.systemUiVisibility = flags
}

/** The app's key-value cache, in the getInstance() form the page calls. */
fun AppCache.Companion.getInstance(): AppCache = instance

private val transitions = java.util.WeakHashMap<FragmentTransaction, Int>()

/** The transaction's transition, in the property form the page sets (androidx holds only its setter). */
var FragmentTransaction.transition: Int
    get() = transitions[this] ?: 0
    set(value) {
        transitions[this] = value
        setTransition(value)
    }
