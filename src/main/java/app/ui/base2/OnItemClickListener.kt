package app.ui.base2

/** BaseListAdapter's item click listener, as the menus implement it (the item may be null). */
typealias OnItemClickListener<T> = BaseListAdapter.OnItemClickListener<T?>
