package oOOOooOO.oOOOooOO.oOO00oo.O0o0o

import android.os.Bundle
import app.crypto.StringCipher

/**
 * The shrunk-name helpers that decode a hidden string and append it to a StringBuilder, as the callers
 * write them in full. Stand-ins that decode nothing (see app.crypto.StringCipher): the given bytes are
 * appended as text, then the given value, and the builder's text is handed back.
 */
object O0o0o {
    @JvmStatic fun oooOoooo(data: ByteArray, key: Int, builder: StringBuilder): String = StringCipher.build(data, key, builder)
    @JvmStatic fun oOO00oOO(data: ByteArray, key: Int, builder: StringBuilder): String = StringCipher.build(data, key, builder)
    @JvmStatic fun o0oo0(value: Any?): StringBuilder = StringCipher.builderOf(value)

    @JvmStatic fun ooO00ooO(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringCipher.appendDecoded(data, key, builder, value)
    @JvmStatic fun oOO0oOOO(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringCipher.appendDecoded(data, key, builder, value)
    @JvmStatic fun Oooo000(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringCipher.appendDecoded(data, key, builder, value)
    // The null check of a flag (StringCipher.decodeFlag): the flag, or the bytes as the failure's text.
    @JvmStatic fun o0OOO0O(data: ByteArray, key: Int, value: Boolean?): Boolean = StringCipher.decodeFlag(data, key, value)
    @JvmStatic fun O000O(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringCipher.appendDecoded(data, key, builder, value)
    // The builder's text, a value and a hidden tail, joined.
    @JvmStatic fun o000O0Oo(builder: StringBuilder, value: Any?, tail: String): String = builder.append(value).append(tail).toString()
    // The builder's text with a value appended, logged under the tag (the player's screen size).
    @JvmStatic fun oOo00oO(builder: StringBuilder, value: Any?, tag: String) {
        android.util.Log.i(tag, builder.append(value).toString())
    }
    // A Bundle holding the value under the hidden key.
    @JvmStatic fun o00OO0O(data: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(StringCipher.decode(data, key), value) }
    // The display metrics of the given resources (StringCipher.displayMetrics), as DensityUtil calls it.
    @JvmStatic fun o00OoO0(data: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics =
        StringCipher.displayMetrics(data, key, resources)
    // The window's decor view, and a view's system UI flags (calls whose names the code hides).
    @JvmStatic fun ooO0OOO(data: ByteArray, key: Int, window: android.view.Window, unused: Int): android.view.View = window.decorView
    @Suppress("DEPRECATION")
    @JvmStatic fun OooO0oo(data: ByteArray, key: Int, view: android.view.View, flags: Int) {
        view.systemUiVisibility = flags
    }
    // A view's visibility, set through a call whose name the code hides (HostDelayAdapter hides the delay text).
    @JvmStatic fun oOO00Oo0(data: ByteArray, key: Int, view: android.view.View, visibility: Int) {
        view.visibility = visibility
    }
}
