/*
 * Declares a single callback whose run takes nothing and returns nothing.
 */
package app.callback

interface Action {
    fun run()
}
