package app.main.cleanup.selection

import app.web.model.MediaFile

/** A found file's description (its id, path and kind) as the media lists' MediaFile. */
fun FileMeta(id: Long?, path: String, fileType: String) = MediaFile(id = id, filePath = path, mimeType = fileType)
