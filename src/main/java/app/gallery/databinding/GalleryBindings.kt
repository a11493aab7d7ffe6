package app.gallery.databinding

/** The preview's binding under the name PreviewActivity imports. */
typealias ActivityPreviewBinding = app.gallery.ui.databinding.ActivityPreviewBinding
