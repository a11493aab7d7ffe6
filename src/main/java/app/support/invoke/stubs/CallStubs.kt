package app.support.invoke.stubs

import android.content.res.Resources
import android.util.DisplayMetrics
import android.widget.TextView
import app.crypto.StringCipher

/** The decoder's call forms that the junk group view names CallStubs (their hidden byte arrays decode to ""). */
object CallStubs {
    /** Makes the text view clickable or not. */
    @JvmStatic
    fun textViewCall(data: ByteArray, key: Int, view: TextView, clickable: Boolean) =
        StringCipher.applyState(data, key, view, clickable)

    /** The display metrics of [resources]. */
    @JvmStatic
    fun resourcesCall(data: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        StringCipher.displayMetrics(data, key, resources)
}
