package cleaner.app.gallery

/** The recycle bin's observer of the selected items, under the name RecycledGalleryActivity imports. */
typealias Listener = app.gallery.ui.ListObserver<Any>
