package cleaner.app.gallery.databinding

/** The recycle bin's binding under the name RecycledGalleryActivity imports (the module mapper names it ActivityRecycledBinding). */
typealias CleanupxActivityRecycledBinding = app.gallery.ui.databinding.ActivityRecycledBinding
