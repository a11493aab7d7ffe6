package app.cleaner.gallery.bucket

/** A folder of the gallery: its name, the path of the picture that covers it, and whether it holds videos (its badge). */
data class Bucket(val name: String, val coverPath: String?, val hasVideo: Boolean = false) {
    fun hasBadge() = hasVideo
}
