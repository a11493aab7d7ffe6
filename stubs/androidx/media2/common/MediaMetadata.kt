// Stand-in for AndroidX media2 (not served): a media item's metadata, its texts by key.
package androidx.media2.common

class MediaMetadata private constructor(private val texts: Map<String, String?>) {
    fun getString(key: String): String? = texts[key]

    class Builder {
        private val texts = mutableMapOf<String, String?>()

        fun putString(key: String, value: String?): Builder = apply { texts[key] = value }

        fun build(): MediaMetadata = MediaMetadata(texts.toMap())
    }

    companion object {
        const val METADATA_KEY_TITLE = "android.media.metadata.TITLE"
    }
}
