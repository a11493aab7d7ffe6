package com.game.push.scene.impl.ui.plaque.entity

import android.os.Parcel
import android.os.Parcelable

/** What the game-push plaque is opened with: its report's event, its four ad places, and the scene and extra they report. */
class NavigationTarget(
    val eventId: String,
    val slotId: String? = null,
    val secondSlotId: String? = null,
    val thirdSlotId: String? = null,
    val fourthSlotId: String? = null,
    val scene: String? = null,
    val extra: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(slotId)
        dest.writeString(secondSlotId)
        dest.writeString(thirdSlotId)
        dest.writeString(fourthSlotId)
        dest.writeString(scene)
        dest.writeString(extra)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigationTarget> {
            override fun createFromParcel(source: Parcel) = NavigationTarget(
                source.readString().orEmpty(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<NavigationTarget>(size)
        }
    }
}
