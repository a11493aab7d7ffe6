/*
 * Immutable pair of non-null strings with value equality and Parcel support. writeToParcel writes
 * first and then second, and CREATOR reads them back in that order.
 */
package app.ui.transition.model

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder

class StringPair(val first: String, val second: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    /**
     * Combines both hashes with the multiplier 31, so pairs that are equal under equals always
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 243)).append(first).append(StringDecoder.decode(byteArrayOf(), 252)).append(second).append(')').toString()
    }

    companion object CREATOR : Parcelable.Creator<StringPair> {
        /**
         * Each read is asserted non-null with !!, so a parcel holding a null string here throws
         * NullPointerException. writeToParcel never writes one, because both fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): StringPair {
            return StringPair(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StringPair?> {
            return arrayOfNulls(size)
        }
    }
}
