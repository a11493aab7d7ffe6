package app.gallery.view

// The gallery's ad view: the single-media native ad renderer.
typealias GalleryItemHolder = app.ads.view.SingleMediaNativeRenderer
