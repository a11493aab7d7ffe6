package app.model

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as ByteDecoder

 class FogViewHolder (
    val type: Int,
    val values: List<Int>?,
    val name: String?,
    val description: String?,
    val uri: String?
) : Parcelable {

    /** The scenes to recommend after this one (the ids that the scene run hands on). */
    val sceneList: List<Int>? get() = values

    /** The ad place that the scene run loads. */
    val adId: String? get() = uri

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        if (values != null) {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            for (value in values) {
                parcel.writeInt(value)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(uri)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FogViewHolder) return false
        return (type == other.type
                && values == other.values
                && name == other.name
                && description == other.description
                && uri == other.uri)
    }

    override fun hashCode(): Int =
        31 * (31 * (31 * (31 * type
            + (values?.hashCode() ?: 0))
            + (name?.hashCode() ?: 0))
            + (description?.hashCode() ?: 0)) +
            (uri?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 30)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 231)).append(values)
            .append(TextDecoder.decode(byteArrayOf(), 66)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 111)).append(description)
            .append(ByteDecoder.decode(byteArrayOf(), 248)).append(uri)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 1, builder)
    }

    companion object CREATOR : Parcelable.Creator<FogViewHolder> {
        override fun createFromParcel(parcel: Parcel): FogViewHolder {
            val type = parcel.readInt()
            // A non-zero flag means the list was written, followed by its size and items
            val values = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                }
            } else {
                null
            }
            return FogViewHolder(
                type,
                values,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FogViewHolder?> {
            return arrayOfNulls(size)
        }
    }
}
