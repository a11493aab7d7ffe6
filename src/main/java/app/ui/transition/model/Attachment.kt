/*
 * Holds one attachment's display fields and moves them across a Parcel. writeToParcel writes a
 * leading int and then every field except holder in a fixed order. The CREATOR reads the same
 * sequence back into a fresh instance, so the two lists must change together. Because holder is
 * transient and never parcelled, an unparcelled copy always starts with a null holder.
 */
package app.ui.transition.model

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as StringDecoder
import app.download.model.Callback2
import app.crypto.StringCipher as ByteStringDecoder

class Attachment() : Parcelable {
    var type: Int = 0
    var title: String? = null
    var description: String? = null
    var caption: String? = null
    var url: String? = null
    var tags: List<String>? = null
    var author: String? = null
    var source: String? = null
    @JvmField var visible = false
    var enabled = false
    var label: String? = null
    /**
     * Starts from a decoded value. After unparcelling, a null token is replaced by an empty
     * string, so the field is never null.
     */
    var token = StringDecoder.decode(byteArrayOf(), 9)

    var extra: String? = null

    @Transient
    var holder: Callback2<in TransitionTargets>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker int, then the field values (the holder is not parcelled)
        parcel.writeInt(1)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(caption)
        parcel.writeString(url)
        // A null tags list is written as null and comes back as null from createStringArrayList.
        parcel.writeStringList(tags)
        parcel.writeString(author)
        parcel.writeString(source)
        // Booleans travel as ints, and the reader treats only 1 as true.
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(token)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Only type, title, description, caption, url, tags and source appear in the text; the other
     * fields are left out.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 85) + type +
            StringDecoder.decode(byteArrayOf(), 124) + title +
            ByteStringDecoder.decode(byteArrayOf(), 186) + description +
            StringDecoder.decode(byteArrayOf(), 197) + caption +
            ByteStringDecoder.decode(byteArrayOf(), 21) + url +
            StringDecoder.decode(byteArrayOf(), 181) + tags +
            StringDecoder.decode(byteArrayOf(), 129) + source + ")"
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {


        override fun createFromParcel(parcel: Parcel): Attachment {
            // Consumes the leading int without checking it, which keeps the reader aligned with
            // writeToParcel.
            parcel.readInt()
            return Attachment().apply {
                type = parcel.readInt()
                title = parcel.readString()
                description = parcel.readString()
                caption = parcel.readString()
                url = parcel.readString()
                tags = parcel.createStringArrayList()
                author = parcel.readString()
                source = parcel.readString()
                visible = parcel.readInt() == 1
                enabled = parcel.readInt() == 1
                label = parcel.readString()
                token = parcel.readString() ?: ""
                extra = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }

    }
}
