package app.gallery.ui.databinding

// The video preview's binding (layout cleanupx_dialog_video) under the name VideoPreviewDialogFragment imports.
typealias VideoPreviewBinding = DialogVideoBinding
