package com.guard.invoke.reflect

import android.view.View
import android.view.Window
import app.crypto.StringCipher

/** The window and view calls whose method names are hidden, made as the decoder's helpers make them. */
object ReflectCaller {
    @JvmStatic
    fun callForResult(data: ByteArray, key: Int, window: Window, value: Int): View = StringCipher.windowView(data, key, window, value)

    @JvmStatic
    fun callVoid(data: ByteArray, key: Int, view: View, flags: Int) = StringCipher.invokeOnView(data, key, view, flags)
}
