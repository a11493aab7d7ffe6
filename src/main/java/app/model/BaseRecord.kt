package app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Record holding a type, an update time and two boolean options; only its presence is parceled.
 */
@SuppressLint("ParcelCreator")
internal open class BaseRecord() : Parcelable {
	@Transient var flags = 0
	@Transient var dirty = false
	
	@oOOOooOO.o00000oo.o0ooO0Oo.O0o0o.o00OoO0("t")
	var type = 0
		private set
	@oOOOooOO.o00000oo.o0ooO0Oo.O0o0o.o00OoO0("update")
	var updateTime = 0L
	@oOOOooOO.o00000oo.o0ooO0Oo.O0o0o.o00OoO0("ra") private var resumable = false
	@oOOOooOO.o00000oo.o0ooO0Oo.O0o0o.o00OoO0("iac") private var interactive = false
	val isResumable get() = resumable
	val isInteractive get() = interactive
	
	constructor(type: Int, updateTime: Long = 0L, resumable: Boolean = false, interactive: Boolean = false) :this() {
		this.type = type
		this.updateTime = updateTime
		this.resumable = resumable
		this.interactive = interactive
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1) /* Fields are not written; they come back with their default values */
	}
	
	companion object CREATOR : Parcelable.Creator<BaseRecord?> {
		override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) BaseRecord() else null
		override fun newArray(size: Int) = arrayOfNulls<BaseRecord>(size)
	}
}
