package app.ui.cleanup.databinding

// The album guide's binding (layout cleanupx_dialog_album_guide) under the name AlbumGuideDialog imports.
typealias AlbumGuideBinding = app.gallery.ui.databinding.DialogAlbumGuideBinding
