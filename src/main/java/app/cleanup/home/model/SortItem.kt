package app.cleanup.home.model

/** One choice of a sort tab's pop-up: its title, whether it is the chosen one, and what choosing it does. */
data class SortItem(val title: String, var selected: Boolean, val onSelect: () -> Any?)
