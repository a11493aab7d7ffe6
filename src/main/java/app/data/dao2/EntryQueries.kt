/*
 * Declares lookups that return a single AdConfig, either the first entry or one matched by two
 * string arguments. It also declares queries that list names filtered by one string, capped at a
 * limit.
 */
package app.data.dao2

import app.ads.model2.AdConfig

interface EntryQueries {

    fun findFirst(): AdConfig

    fun findByNames(v: String, v1: String): AdConfig

    fun findByTags(v: String, v1: String): AdConfig

    fun findByPath(v: String, v1: String): AdConfig

    fun findByLabel(v: String, v1: String): AdConfig

    fun listNamesByKind(v: String, limit: Int): List<String>

    fun listNamesByGroup(v: String, limit: Int): List<String>

    fun listNamesByType(v: String, limit: Int): List<String>

    fun listNamesByOwner(v: String, limit: Int): List<String>
}
