package app.diagnostics.util

import android.util.Log

/**
 * Hands the app's analytics events (an event name, with optional parameters or a label)
 * to the analytics log. The callers name the same call in several ways; each of those
 * names leads to [dispatchEvent].
 */
object AnalyticsDispatcher {

    private const val TAG = "AnalyticsDispatcher"

    @JvmStatic
    val instance: AnalyticsDispatcher
        get() = this

    @JvmStatic
    val logger: Logger
        get() = Logger

    /** Sends [event] with its [params] (none when null). */
    @JvmStatic
    @JvmOverloads
    fun dispatchEvent(event: String, params: Map<String, *>? = null) {
        val values = params?.toMap() ?: emptyMap()
        Log.i(TAG, if (values.isEmpty()) event else "$event $values")
    }

    @JvmStatic
    @JvmOverloads
    fun onEvent(event: String, params: Map<String, *>? = null) = dispatchEvent(event, params)

    @JvmStatic
    fun dispatch(event: String) = dispatchEvent(event)

    /** An event with its label. */
    @JvmStatic
    fun onEvent(event: String, label: String) = withLabel(event, label)

    @JvmStatic
    @JvmOverloads
    fun track(event: String, params: Map<String, *>? = null) = dispatchEvent(event, params)

    /** Sends [event] with a [label] beside it. */
    @JvmStatic
    fun track(event: String, label: String) = withLabel(event, label)

    @JvmStatic
    fun trackWithParams(event: String, params: Map<String, *>) = dispatchEvent(event, params)

    @JvmStatic
    @JvmOverloads
    fun trackEvent(event: String, params: Map<String, *>? = null) = dispatchEvent(event, params)

    /** The decoder's form (its hidden bytes decode to ""): sends [event] with [params]. */
    @JvmStatic
    fun trackEvent(data: ByteArray, key: Int, event: String, params: Map<String, *>?) = dispatchEvent(event, params)

    /** A parameter map that holds [value] under the hidden key ([data] decoded). */
    @JvmStatic
    fun withExtra(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(app.crypto.StringCipher.decode(data, key) to value)

    @JvmStatic
    fun report(event: String) = dispatchEvent(event)

    @JvmStatic
    fun report(event: String, params: Map<String, *>) = dispatchEvent(event, params)

    @JvmStatic
    fun log(event: String) = dispatchEvent(event)

    @JvmStatic
    fun write(event: String) = dispatchEvent(event)

    @JvmStatic
    fun send(event: String) = dispatchEvent(event)

    @JvmStatic
    fun info(event: String) = dispatchEvent(event)

    @JvmStatic
    fun recordEvent(event: String) = dispatchEvent(event)

    fun trackClickEvent(event: String) = dispatchEvent(event)

    @JvmStatic
    fun logMessage(event: String) = dispatchEvent(event)

    /** Sends [event]; a [content] given goes with it as its label. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(tag: String, content: String? = null) = withLabel(tag, content)

    @JvmStatic
    fun saveString(event: String, params: Map<String, *>) = dispatchEvent(event, params)

    /** An event with its label, at info or warning level (the permission result handler's forms). */
    @JvmStatic
    fun logInfo(event: String, label: String?) = withLabel(event, label)

    @JvmStatic
    fun logWarning(event: String, label: String?) = withLabel(event, label)

    /** Sends [event] with a [label] beside it (none when null). */
    @JvmStatic
    fun withLabel(event: String, label: String?) {
        if (label == null) dispatchEvent(event) else Log.i(TAG, "$event [$label]")
    }

    /** The same dispatcher, called as AnalyticsDispatcher.Logger.x(...). */
    object Logger {
        @JvmStatic
        fun log(event: String) = dispatchEvent(event)

        @JvmStatic
        fun dispatch(event: String) = dispatchEvent(event)

        @JvmStatic
        fun onEvent(event: String) = dispatchEvent(event)

        @JvmStatic
        fun logEvent(event: String) = dispatchEvent(event)
    }
}
