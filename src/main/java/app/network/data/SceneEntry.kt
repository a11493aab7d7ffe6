/*
 * Holds one scene's name, title, type, visibility, enabled flag and URL, and lets it cross process
 * boundaries as an Android Parcelable. writeToParcel and SceneEntryCreator must keep the same
 * field order: two strings, three ints, one string, with both booleans stored as 1 or 0. equals
 * and hashCode cover all six fields, so flipping the mutable isVisible or isEnabled changes
 * equality and the hash.
 */
package app.network.data

import android.os.Parcel
import android.os.Parcelable
import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as KeyedDecoder
import app.crypto.StringCipher as StringDecoder

class SceneEntry(
    val sceneName: String,
    val sceneTitle: String,
    val sceneType: Int,
    var isVisible: Boolean,
    var isEnabled: Boolean,
    val sceneUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.sceneName)
        parcel.writeString(this.sceneTitle)
        parcel.writeInt(this.sceneType)
        parcel.writeInt(if (this.isVisible) 1 else 0)
        parcel.writeInt(if (this.isEnabled) 1 else 0)
        parcel.writeString(this.sceneUrl)
    }

    class SceneEntryCreator : Parcelable.Creator<SceneEntry> {
        override fun createFromParcel(parcel: Parcel): SceneEntry {
            // Reads fields in exactly the order writeToParcel wrote them; each !! throws if a
            // string slot holds null.
            return SceneEntry(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<SceneEntry?> {
            return arrayOfNulls(i)
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // All six fields must match, including both mutable flags.
        if (o !is SceneEntry) return false
        return sceneName == o.sceneName && sceneTitle == o.sceneTitle && sceneType == o.sceneType && isVisible == o.isVisible && isEnabled == o.isEnabled && sceneUrl == o.sceneUrl
    }

    override fun hashCode(): Int {
        val result = sceneName.hashCode()
        // Folds the fields in declaration order with multiplier 31, booleans as 1 or 0; for two
        // fields a then b the result is 31*a + b.
        val result2 = 31 * (31 * (31 * (31 * (31 * result + sceneTitle.hashCode()) + sceneType) +
            (if (isVisible) 1 else 0)) + (if (isEnabled) 1 else 0)) + sceneUrl.hashCode()
        return result2
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 68))
            .append(this.sceneName)
            .append(StringDecoder.decode(byteArrayOf(), 99))
            .append(this.sceneTitle)
            .append(StringDecoder.decode(byteArrayOf(), 240))
            .append(this.sceneType)
            .append(StringDecoder.decode(byteArrayOf(), 14))
            .append(this.isVisible)
            .append(StringDecoder.decode(byteArrayOf(), 191))
            .append(this.isEnabled)
            .append(KeyedDecoder.decode(byteArrayOf(), 182))
            .append(this.sceneUrl)
        // The filled builder goes to appendAndBuild along with one extra byte, and that call
        // produces the returned string.
        return BuilderDecoder.appendAndBuild(byteArrayOf(-6), 211, builder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneEntry> = SceneEntryCreator()
    }
}
