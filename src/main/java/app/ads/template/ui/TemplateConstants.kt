/*
 * Holds levels, an IntArray of 1, 2 and 3, which @JvmField exposes to Java as a plain static
 * field.
 */
package app.ads.template.ui

internal object TemplateConstants {
    @JvmField
    val levels: IntArray = intArrayOf(1, 2, 3)
}
