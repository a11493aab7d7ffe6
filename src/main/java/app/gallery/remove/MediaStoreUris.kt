package app.gallery.remove

import app.gallery.media.VideoMediaStore

/** The videos' media-store address, in the property form MediaRemover reads. */
val VideoMediaStore.videoContentUri: android.net.Uri get() = getVideoContentUri()
