/*
 * Single-method callback for a Boolean state change, so it can be written as a lambda.
 */
package app.net.meta

internal fun interface StateListener {
    fun onStateChanged(value: Boolean)
}
