/*
 * Holds an immutable media record that Android can pass between components in a Parcel, with type
 * checks derived from mimeType. writeToParcel and CREATOR.createFromParcel must handle the ten
 * fields in the same order with matching calls, or every later field reads back shifted. The
 * nullable Long fields id and size go through writeValue and readValue so a null survives the
 * round trip, while duration is a plain long.
 */
package app.web.model

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as StringBuilders
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher

data class MediaFile(
    val id: Long? = 0, val title: String? = "", val url: String? = "", val size: Long? = 0,
    val mimeType: String? = "", val duration: Long = 0, val filePath: String? = "", val thumbnail: String? = "", val checksum: String? = "",
    val album: String? = null
) : Parcelable {

    /**
     * Gives false when mimeType is null, and otherwise true only if mimeType contains the decoded
     * fragment.
     */
    val isVideo: Boolean
        get() = mimeType?.let { it.contains(StringDecoder.decode(byteArrayOf(), 190)) } == true

    /**
     * Follows the same rule as isVideo but tests a different decoded fragment.
     */
    val isAudio: Boolean
        get() = mimeType?.let { it.contains(StringDecoder.decode(byteArrayOf(), 175)) } == true

    /**
     * This order is the parcel layout, with album last, so any change here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeValue(size)
        parcel.writeString(mimeType)
        parcel.writeLong(duration)
        parcel.writeString(filePath)
        parcel.writeString(thumbnail)
        parcel.writeString(checksum)
        parcel.writeString(album)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 155)).append(id)
            .append(StringCipher.decrypt(byteArrayOf(), 142))
            .append(title)
            .append(StringCipher.decrypt(byteArrayOf(), 206)).append(url)
            .append(StringCipher.decrypt(byteArrayOf(), 88)).append(size)
            .append(StringCipher.decrypt(byteArrayOf(), 110))
            .append(mimeType)
            .append(StringCipher.decrypt(byteArrayOf(), 253))
            .append(duration)
            .append(StringDecoder.decode(byteArrayOf(), 110)).append(filePath)
            .append(StringCipher.decrypt(byteArrayOf(), 118)).append(thumbnail)
            .append(StringDecoder.decode(byteArrayOf(), 229))
            .append(checksum)
            .append(StringCipher.decrypt(byteArrayOf(), 99)).append(album)
        return StringBuilders.appendTailAndBuild(byteArrayOf(), 187, builder)
    }

    companion object CREATOR : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile {
            // The as? Long casts turn a stored null, or any value that is not a Long, into null
            // instead of throwing.
            return MediaFile(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }
}
