/*
 * Parcelable pair of two strings compared by value; writeToParcel and CREATOR must keep the same
 * field order, so that a parceled pair comes back with first and second in place.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class StringPair(val first: String, val second: String) : Parcelable {
	override fun equals(other: Any?): Boolean = (this === other) || ((other is StringPair) && (first == other.first) && (second == other.second))
	
	override fun hashCode() = 31 * first.hashCode() + second.hashCode()
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(first)
		dest.writeString(second)
	}
	
	override fun toString(): String {
		val builder = StringBuilder()
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 204)).append(first)
			.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 13)).append(second)
		return oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo(byteArrayOf(), 12, builder)
	}
	
	companion object CREATOR : Parcelable.Creator<StringPair> {
		/**
		 * Reads first and then second, matching writeToParcel; a null string read here throws at
		 * the non-null assertion.
		 */
		override fun createFromParcel(source: Parcel) = StringPair(source.readString()!!, source.readString()!!)
		override fun newArray(size: Int) = arrayOfNulls<StringPair>(size)
	}
}
