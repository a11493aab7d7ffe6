package app.ads.status.folder

import app.net.ImageItem

/** The picture's address, as the thumbnail list asks for it. */
internal fun ImageItem.getUrl(): String = url
