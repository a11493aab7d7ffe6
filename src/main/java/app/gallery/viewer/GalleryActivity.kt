package app.gallery.viewer

// The gallery browser under the name its callers here import.
typealias GalleryActivity = media.viewer.gallery.GalleryActivity
