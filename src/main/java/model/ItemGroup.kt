/*
 * Pairs a string key with its items; data-class equality compares both.
 */
package model

data class ItemGroup(
    val key: String,
    val items: List<Item>
)
