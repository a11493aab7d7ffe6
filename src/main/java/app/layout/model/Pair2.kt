/*
 * Pairs a Timestamp with a Dimensions; data-class equality compares both parts.
 */
package app.layout.model

data class Pair2(
    val first: Timestamp,
    val second: Dimensions
)
