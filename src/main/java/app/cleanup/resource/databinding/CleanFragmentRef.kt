package app.cleanup.resource.databinding

/** SortPopupWindow's name for the binding of layout cleanup_sort_item. */
typealias CleanFragmentRef = app.scenes.ui.databinding.SortItemBinding
