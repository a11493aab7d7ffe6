/*
 * Counts days since a millisecond timestamp, rounding any part day up: 25 hours gives 2, and null
 * gives 0.
 */
package app.util

import kotlin.math.ceil

object TimeUtils {
    @JvmStatic
    fun daysSince(createdAt: Long?): Int {
        if (createdAt == null) return 0

        val diff = System.currentTimeMillis() - createdAt
        val days = diff.toDouble() / (24 * 60 * 60 * 1000)

        return ceil(days).toInt()

    }
}
