/*
 * Immutable width and height pair compared by value; equals and hashCode use both fields, so a 2
 * by 3 pair hashes to 31*2+3 = 65.
 */
package app.model

class IntPair(val width: Int, val height: Int) {
	override fun equals(other: Any?) = (this === other) || ((other is IntPair) && (width == other.width) && (height == other.height))
	
	override fun hashCode() = 31 * width + height
	
	override fun toString(): String {
		val builder = StringBuilder()
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 53)).append(width)
			.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 253)).append(height)
		return oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOO00oOO(byteArrayOf(-76), 157, builder)
	}
}
