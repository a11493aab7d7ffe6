package app.gallery.ui

/** The album list's observer, which the album item click reaches the gallery through. */
typealias GalleryFragment = ListObserver2<*>

/** The gallery page that the album list fills. */
val ListObserver2<*>.activity get() = target
