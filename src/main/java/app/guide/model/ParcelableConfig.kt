package app.guide.model

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher

class ParcelableConfig (
    val key: String,
    val value: String,
    val tag: String,
    val label: String,
    val source: String,
    val target: String,
    val width: Int,
    val height: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(tag)
        parcel.writeString(label)
        parcel.writeString(source)
        parcel.writeString(target)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?) = this === other || other is ParcelableConfig
        && key == other.key && value == other.value && tag == other.tag
        && label == other.label && source == other.source && target == other.target
        && width == other.width && height == other.height

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 125)).append(key)
            .append(StringCipher.decode(byteArrayOf(), 137)).append(value)
            .append(ByteStringDecoder.decode(byteArrayOf(), 27)).append(tag)
            .append(ByteStringDecoder.decode(byteArrayOf(), 229)).append(label)
            .append(ByteStringDecoder.decode(byteArrayOf(), 40)).append(source)
            .append(StringCipher.decode(byteArrayOf(), 31)).append(target)
            .append(ByteStringDecoder.decode(byteArrayOf(), 193)).append(width)
            .append(ByteStringDecoder.decode(byteArrayOf(), 185)).append(height)
        // Appends the closing text to the builder and returns the finished string
        return BuilderText.decode(byteArrayOf(-80), 153, builder)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableConfig> {
        override fun createFromParcel(parcel: Parcel): ParcelableConfig {
            return ParcelableConfig(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParcelableConfig?> {
            return arrayOfNulls(size)
        }
    }

}
