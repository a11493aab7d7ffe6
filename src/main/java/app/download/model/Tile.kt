package app.download.model

import android.graphics.drawable.Drawable

data class Tile(
	val type: Int? = 1,
	val title: String = "",
	val subtitle: String = "",
	val icon: Drawable? = null,
	var duration: Long = 0L,
	val source: StringPair? = null,
	var tracks: List<Track>? = null,
	val index: Int = -1
) {
	// Only type, title, subtitle, duration and the track count are printed
	override fun toString(): String {
		return oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 189) + type +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 243) + title +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 97) + subtitle +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 26) + duration +
			oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 90) + tracks?.size
	}
}
