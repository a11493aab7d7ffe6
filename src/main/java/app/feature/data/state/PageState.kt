/*
 * Mutable holder for one page's offset, size, optional items and selection flag.
 */
package app.feature.data.state

data class PageState(var offset: Long = 0,
                     var size: Long = 0,
                     var items: List<PageEntry>? = null,
                     var selected: Boolean = false)
