/*
 * Logging contract: plain messages, or an event type with an optional map.
 */
package app.router2

interface Logger {
    fun log(msg: String)

    fun logEvent(type: String, info: Map<String?, String?>?)
}
