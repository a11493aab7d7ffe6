package app.web.model

// The kind checks in the call form the gallery's callers write (media.isVideo()); MediaFile holds them as properties.
fun MediaFile.isVideo(): Boolean = isVideo

fun MediaFile.isAudio(): Boolean = isAudio

fun MediaFile.isImage(): Boolean = mimeType?.startsWith("image/") == true
