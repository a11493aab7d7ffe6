package app.feature.gallery.databinding

/** Binding of layout cleanupx_item_gallery_preview (the picture and its play mark). */
typealias GalleryPreviewItemBinding = app.cleanup.ui.databinding.PreviewCardHolder
