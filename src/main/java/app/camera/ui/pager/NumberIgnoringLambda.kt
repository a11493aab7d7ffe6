/*
 * Function object that takes any Number and calls toInt on it.
 */
package app.camera.ui.pager

object NumberIgnoringLambda : (Number) -> Unit {
    override fun invoke(p1: Number) {
        p1.toInt()
}}
