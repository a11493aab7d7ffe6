package app.ads.status.folder

import app.net.ImageItem

/** The picture's address, in the getter form that the thumbnail list calls. */
fun ImageItem.getUrl(): String = url
