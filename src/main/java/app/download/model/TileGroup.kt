/*
 * Groups tiles under an optional source with a duration, and toString labels each field through
 * helper calls.
 */
package app.download.model

data class TileGroup(
	val source: StringPair? = null,
	var duration: Long = 0,
	val tiles: MutableList<Tile>? = null
) {
	override fun toString(): String {
		val builder = StringBuilder()
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 79)).append(source)
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 239)).append(duration)
			.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 146)).append(tiles)
		// The filled builder goes through one more helper call instead of builder.toString(), and
		// a null tiles list is appended as "null".
		return oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOO00oOO(byteArrayOf(-46), 251, builder)
	}
}
