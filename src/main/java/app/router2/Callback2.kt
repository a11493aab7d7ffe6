/*
 * Single-method callback that, being a fun interface, can be written as a lambda.
 */
package app.router2

fun interface Callback2 {

    fun call()
}
