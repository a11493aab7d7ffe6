package app.util.calls.checked

import android.view.View
import android.view.Window

/** Window calls in the form the pages write them (with a decoder's bytes and key, which the calls do not need). */
object CheckedCalls {
    @JvmStatic
    fun decorViewOf(@Suppress("UNUSED_PARAMETER") data: ByteArray, @Suppress("UNUSED_PARAMETER") key: Int, window: Window, @Suppress("UNUSED_PARAMETER") flags: Int): View =
        window.decorView

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setUiFlags(@Suppress("UNUSED_PARAMETER") data: ByteArray, @Suppress("UNUSED_PARAMETER") key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
