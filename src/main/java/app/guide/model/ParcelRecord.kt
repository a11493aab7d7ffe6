package app.guide.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One wallpaper of a list, as the wallpaper pages pass it on: its sort keys, its picture ([token]) and
 * preview ([host]) addresses, its file type ([path]), name ([secret]), likes text ([domain]), use count
 * ([label]), cell size ([code] x [level]) and whether its video is already playing ([enabled]).
 */
class ParcelRecord(
    val typeSort: String?,
    val imgSort: String?,
    url: String?,
    preUrl: String?,
    val path: String?,
    name: String?,
    val domain: String?,
    val label: String?,
    val code: Int,
    val level: Int,
    var enabled: Boolean
) : Parcelable {
    val token: String = url ?: ""
    val host: String = preUrl ?: ""
    val secret: String = name ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeSort)
        parcel.writeString(imgSort)
        parcel.writeString(token)
        parcel.writeString(host)
        parcel.writeString(path)
        parcel.writeString(secret)
        parcel.writeString(domain)
        parcel.writeString(label)
        parcel.writeInt(code)
        parcel.writeInt(level)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelRecord> {
        override fun createFromParcel(parcel: Parcel): ParcelRecord = ParcelRecord(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readInt(), parcel.readInt(), parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<ParcelRecord?> = arrayOfNulls(size)
    }
}
