package app.download.model

import android.net.Uri
import app.web.model.MediaFile

data class Track(
	val title: String = "",
	val trackNumber: Int = 0,
	val rating: Int = 0,
	val artist: String = "",
	val album: String = "",
	val duration: Long = 0L,
	val dateAdded: Long = 0L,
	val genre: String = "",
	val reminder: MediaFile? = null,
	val sortOrder: Int = -1,
	val artwork: Uri? = null
) {
	override fun toString(): String {
		return oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 149) + title +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 179) + trackNumber +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 79) + rating +
			oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 18) + artist +
			oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 238) + album +
			oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 80) + dateAdded +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 142) + genre
	}
}
