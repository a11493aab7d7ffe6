package app.cache.store

import app.search.model.ItemDetail
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The junk-rule store: the cleaning rules (an [ItemDetail] a rule, its `name` the package it belongs to,
 * its `author` the path it cleans) looked up by package names. The rule data itself (a database that the
 * tree does not hold) is not here: the store answers with the rules that were put in it.
 */
object CacheStore {

    private val rules = CopyOnWriteArrayList<ItemDetail>()

    @JvmStatic
    fun sanitize(): CacheStore = this

    @JvmStatic
    fun getInstance(): CacheStore = this

    fun insertAll(items: List<ItemDetail>) {
        rules.addAll(items)
    }

    /** The rules of the given packages, in the store's order. */
    fun queryByPackages(packages: List<String>): List<ItemDetail> = rules.filter { it.name in packages }

    fun sanitizeAll(packages: List<String>): List<ItemDetail> = queryByPackages(packages)
}
