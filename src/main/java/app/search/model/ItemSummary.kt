/*
 * Holds an item's id, rank, label and code, each nullable and each given a default.
 */
package app.search.model

data class ItemSummary (
    val id: Long? = 0L,
    val rank : Int? = 0,
    val label : String? = "",
    val code : String? = "",
)
