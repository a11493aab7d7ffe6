/*
 * Pairs an integer type with a Boolean-returning function evaluated on each call.
 */
package app.ui.overlay.model

data class TypedValue2 constructor(
    val type: Int,
    val value: () -> Boolean,
)
