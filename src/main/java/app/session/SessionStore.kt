package app.session

import app.diagnostics.util.AnalyticsDispatcher

/**
 * Reports what the user does in a session: an event, with the label that goes with it
 * (such as the clean mode), to [AnalyticsDispatcher]. The callers use several names.
 */
object SessionStore {

    /** Reports [event] with [label]. */
    @JvmStatic
    fun storeValue(event: String, label: String) = AnalyticsDispatcher.withLabel(event, label)

    @JvmStatic
    fun storeEntry(event: String, label: String) = storeValue(event, label)

    @JvmStatic
    fun storeSecret(event: String, label: String) = storeValue(event, label)

    @JvmStatic
    fun storeAndFlush(event: String, label: String) = storeValue(event, label)

    @JvmStatic
    fun flushAndClear(event: String, label: String) = storeValue(event, label)

    /** Reports [event] without a label. */
    @JvmStatic
    fun storeKey(event: String) = AnalyticsDispatcher.dispatchEvent(event)

    @JvmStatic
    fun setPrefsKey(event: String) = storeKey(event)
}
