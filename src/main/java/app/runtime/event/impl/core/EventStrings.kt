package app.runtime.event.impl.core

import app.crypto.StringCipher
import app.diagnostics.util.AnalyticsDispatcher

/** Events whose name and parameter keys are hidden strings: decodes them and hands the event on. */
object EventStrings {
    fun paramsWith(data: ByteArray, key: Int, value: String): MutableMap<String, String> =
        mutableMapOf(StringCipher.decode(data, key) to value)

    fun report(data: ByteArray, key: Int, dispatcher: AnalyticsDispatcher, params: Map<String, *>) =
        dispatcher.onEvent(StringCipher.decode(data, key), params)
}
