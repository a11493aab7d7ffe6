/*
 * Holds a mutable width and height, both zero by default, plus a creation time in epoch
 * milliseconds.
 */
package app.layout.model

data class Dimensions(
    var width : Int = 0,
    var height : Int = 0,
    var createdAt: Long = System.currentTimeMillis()
)
