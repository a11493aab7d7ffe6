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
	/** The form the size loaders make: a package's file (or folder) with its size and place. */
	constructor(appId: String, rating: Int, votes: Int, subtitle: String, title: String, dateAdded: Long, size: Long, path: String, ext_id: Int, uri: Uri?) :
		this(title = title, trackNumber = ext_id, rating = rating, artist = appId, album = subtitle, duration = size, dateAdded = dateAdded, genre = path, sortOrder = votes, artwork = uri)

	/** The form the apk scan makes: a file at [genre] of [size] bytes. */
	constructor(genre: String, contentType: Int, subTitle: String, size: Long, isSelected: Boolean, description: String) :
		this(title = subTitle, trackNumber = contentType, artist = description, album = java.io.File(genre).name, duration = size, genre = genre)

	/** The file's path (genre), under the name the cleaning lists read. */
	val path: String get() = genre

	/** The media type (3: a video), its content type. */
	val mediaType: Int get() = trackNumber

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
