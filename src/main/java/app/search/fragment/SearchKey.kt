/*
 * Mutable holder for one search keyword, empty by default.
 */
package app.search.fragment

class SearchKey(@JvmField var keyword: String = "")
