package app.scenes.impl.core.scene.data.model.params

import android.os.Parcel
import android.os.Parcelable

/**
 * What a pop-up scene's page is opened with: the scene ([sceneId], the pop-up's number), its report's event name,
 * its ad places (interstitial, video, guide; none when null or blank) with the source and position the ads report,
 * and whether the page shows its entry ([hasAd]).
 */
class SceneParams(
    val sceneId: Int,
    val eventName: String,
    val interstitialId: String? = null,
    val videoAdId: String? = null,
    val guideId: String? = null,
    val adSource: String? = null,
    val adPosition: String? = null,
    val hasAd: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sceneId)
        dest.writeString(eventName)
        dest.writeString(interstitialId)
        dest.writeString(videoAdId)
        dest.writeString(guideId)
        dest.writeString(adSource)
        dest.writeString(adPosition)
        dest.writeInt(if (hasAd) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SceneParams> {
            override fun createFromParcel(source: Parcel) = SceneParams(
                source.readInt(), source.readString().orEmpty(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<SceneParams>(size)
        }
    }
}
