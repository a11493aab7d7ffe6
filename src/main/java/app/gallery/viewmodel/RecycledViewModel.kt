package app.gallery.viewmodel

/** The recycle bin's view model under the name its pages import. */
typealias RecycledViewModel = recycled.viewmodel.RecycledViewModel
