/*
 * Declares a lookup of one ItemSummary by name; the nullable result allows for no match.
 */
package app.data.dao

import app.search.model.ItemSummary

interface ItemFinder {
    fun findByName(name: String): ItemSummary?
}
