/*
 * Logs each ad result with the given prefix, maps certain status ordinals to analytics events,
 * then forwards the status to the wrapped callback. Statuses 6, 4 and 3 send the holder's extras
 * as event parameters, while 7 sends parameters built from the result message.
 */
package app.events.dispatch

import app.ad.feed.model.AnyAdResult as AdResult
import app.core.events.ConfigUtils
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.Callback2
import app.crypto.StringCipher as ByteCipher
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder

class ConsoleListFragment<T>(private val holder: FogViewHolder, private val prefix: String, private val callback: Callback2<Any?>) : Callback2<T> {
    override fun accept(t: T) {
        val event = t as AdResult
        val bytes = byteArrayOf()
        ByteCipher.xorDecode(bytes, 153)
        val charset = Charsets.UTF_8
        ConfigUtils.getFourthHandle().log(FogViewHolder.logTag + ' '.toString() + String(bytes, charset) + prefix + StringDecoder.decode(byteArrayOf(), 153) + event)
        // Ordinals not listed here send no analytics event, but they still reach the callback
        // below.
        when (event.status.ordinal) {
            6 -> {
                val eventBytes = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(BuilderText.build(eventBytes, 14, eventBytes, charset), holder.getExtras())
            }
            7 -> {
                val eventBytes = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(BuilderText.build(eventBytes, 255, eventBytes, charset), holder.buildParams(event.message))
            }
            4 -> {
                val eventBytes = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(BuilderText.build(eventBytes, 202, eventBytes, charset), holder.getExtras())
            }
            3 -> {
                val eventBytes = byteArrayOf()
                AnalyticsDispatcher.dispatchEvent(BuilderText.build(eventBytes, 75, eventBytes, charset), holder.getExtras())
            }
        }
        // This runs after the when for every status, so the downstream callback sees each result
        // after any analytics dispatch for it.
        callback.accept(event.status)
    }
}
