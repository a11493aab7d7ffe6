package host.view.screen

// The gallery browser under the name its callers here import.
typealias GalleryActivity = media.viewer.gallery.GalleryActivity
