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
	/** The apk scan's form: [size] is the tile's duration. */
	constructor(type: Int?, title: String, subtitle: String, icon: Drawable?, size: Long, tracks: List<Track>?) :
		this(type, title, subtitle, icon, size, null, tracks)

	/** The size loaders' form: a package's files ([pkg] as subtitle, [appId] as index). */
	constructor(title: String, pkg: String, icon: Drawable?, size: Long, tracks: List<Track>?, appId: Int) :
		this(title = title, subtitle = pkg, icon = icon, duration = size, tracks = tracks, index = appId)

	/** The document scan's form: [source] is the title, [packageName] the subtitle. */
	constructor(source: String, packageName: String, icon: Drawable?, size: Long, items: ArrayList<Track>, index: Int) :
		this(title = source, subtitle = packageName, icon = icon, duration = size, tracks = items, index = index)

	/** The file scan's names for the group's size (its duration) and its entries (its tracks). */
	var totalSize: Long
		get() = duration
		set(value) { duration = value }

	var items: List<Track>?
		get() = tracks
		set(value) { tracks = value }

	// Only type, title, subtitle, duration and the track count are printed
	override fun toString(): String {
		return oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 189) + type +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 243) + title +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 97) + subtitle +
			oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 26) + duration +
			oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 90) + tracks?.size
	}
}
