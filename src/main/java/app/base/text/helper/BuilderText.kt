package app.base.text.helper

import android.util.Log

/** Text joins of the id code (app/sdk/oaid): a label with its value to the log, a value with its suffix. */
object BuilderText {
    @JvmStatic
    fun logPair(label: String, value: String?, tag: String) {
        Log.d(tag, label + value)
    }

    @JvmStatic
    fun withSuffix(value: String, suffix: String): String = value + suffix
}
