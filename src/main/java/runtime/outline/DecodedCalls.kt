package runtime.outline

import app.crypto.StringCipher

object DecodedCalls {
    /** A map of the decoded key to [value]. */
    fun newStringMap(data: ByteArray, key: Int, value: String): HashMap<String, Any?> = StringCipher.paramsOf(data, key, value)

    fun dispatchEvent(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        StringCipher.dispatchEvent(data, key, dispatcher, params)
}
