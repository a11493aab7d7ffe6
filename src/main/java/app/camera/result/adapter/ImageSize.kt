/*
 * Width and height pair that can be sent through a Parcel, compared, hashed and printed. Ad slots
 * use it to size themselves.
 */
package app.camera.result.adapter

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as StringDecoder

data class ImageSize(val width: Int, val height: Int) : Parcelable {
    /**
     * Reads width first, then height. This matches the write order in writeToParcel, so the two
     * must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    /**
     * Returns zero because the Parcel holds only two ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(parcel)
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Builds the text from decoded fragments placed around width and height.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 32)).append(width)
            .append(ByteStringDecoder.decode(byteArrayOf(), 150)).append(height)
        return BuilderDecoder.appendDecoded(byteArrayOf(), 194, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null and for any other class.
        if (javaClass != other?.javaClass) return false

        other as ImageSize

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        // Combines the two fields, so width 2 and height 3 give 31*2+3 = 65. Equal sizes always
        // produce equal hashes.
        result = 31 * result + height
        return result
    }
}
