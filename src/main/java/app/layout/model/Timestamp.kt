/*
 * Stores the construction time in milliseconds, an offset defaulting to 50, and mutable hour,
 * minute and second fields.
 */
package app.layout.model

import java.util.Date

data class Timestamp(
    val millis: Long = Date().time,

    val offset: Int = 50,

    var hour: Int = 0,

    var minute: Int = 0,

    var second: Int = 0
)
