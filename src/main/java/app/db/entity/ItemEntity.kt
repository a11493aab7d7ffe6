/*
 * Holds one stored item: an id, an optional title and path, and two optional Long timestamps. The
 * class is Parcelable. Identity rests on the id alone, since equals and hashCode ignore every
 * other field. The parcel constructor reads the fields in the exact order writeToParcel writes
 * them. The nullable Longs go through writeValue and readValue so that null survives the round
 * trip.
 */
package app.db.entity

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as StringBuilderDecoder
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class ItemEntity(
    @JvmField val id: Long,
    @JvmField val title: String?,
    @JvmField val createdAt: Long?,
    @JvmField val path: String?,
    @JvmField val updatedAt: Long?,
) : Parcelable {
    /**
     * Must match writeToParcel field for field; any change in order shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun equals(other: Any?): Boolean {
        // Two entities with the same id but different titles or paths compare equal.
        return other != null && other is ItemEntity && other.id == id
    }

    fun hasPathSuffix(): Boolean {
        // False when path is null; otherwise a case-sensitive endsWith check against a suffix from
        // StringCipher.decode.
        return path?.endsWith(StringCipher.decode(byteArrayOf(), 244), ignoreCase = false) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeValue(createdAt)
        parcel.writeString(path)
        parcel.writeValue(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    // equal entities (the same id) hash alike
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return StringBuilderDecoder.finish(
            byteArrayOf(), 118,
            StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 47)).append(id)
                .append(ByteStringDecoder.decode(byteArrayOf(), 120)).append(title)
                .append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(createdAt)
                .append(ByteStringDecoder.decode(byteArrayOf(), 196)).append(path)
                .append(ByteStringDecoder.decode(byteArrayOf(), 246)).append(updatedAt)
        )
    }

    companion object CREATOR : Parcelable.Creator<ItemEntity> {
        override fun createFromParcel(parcel: Parcel): ItemEntity {
            return ItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<ItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
