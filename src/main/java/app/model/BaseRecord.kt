package app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Record holding a type, an update time and two boolean options; only its presence is parceled.
 */
@SuppressLint("ParcelCreator")
open class BaseRecord() : Parcelable {
	@Transient var flags = 0
	@Transient var dirty = false
	
	@com.google.gson.annotations.SerializedName("t")
	var type = 0
		private set
	@com.google.gson.annotations.SerializedName("update")
	var updateTime = 0L
	@com.google.gson.annotations.SerializedName("ra") private var resumable = false
	@com.google.gson.annotations.SerializedName("iac") private var interactive = false
	val isResumable get() = resumable
	val isInteractive get() = interactive
	
	constructor(type: Int, updateTime: Long = 0L, resumable: Boolean = false, interactive: Boolean = false) :this() {
		this.type = type
		this.updateTime = updateTime
		this.resumable = resumable
		this.interactive = interactive
	}
	
	/** An entry of the home menus; [isUnknown] marks an id outside the built-in set (kept as `interactive`). */
	constructor(type: Int, isUnknown: Boolean) : this(type, 0L, false, isUnknown)
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1) /* Fields are not written; they come back with their default values */
	}
	
	companion object CREATOR : Parcelable.Creator<BaseRecord?> {
		override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) BaseRecord() else null
		override fun newArray(size: Int) = arrayOfNulls<BaseRecord>(size)
	}
}
