package recycled.ui

/** The recycle bin's tab page under the name its listeners take. */
typealias RecycledFragment = app.gallery.ui.RecycledPreviewFragment
