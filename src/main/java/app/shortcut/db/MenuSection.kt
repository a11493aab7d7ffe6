/*
 * Groups Task entries under a title and subtitle; the item list may be null instead of empty.
 */
package app.shortcut.db

data class MenuSection(val title: String, val subtitle: String, val items: List<Task>?)
