/*
 * Titled group of pending actions compared by value over title, subtitle and the optional item
 * list; toString appends each field to a builder and hands it to a helper.
 */
package app.model

class NamedGroup(val title: String, val subtitle: String, items: List<PendingAction>?) {
	val items = items
	
	override fun equals(other: Any?): Boolean = (this === other) || ((other is NamedGroup) && (title == other.title) && (subtitle == other.subtitle) && (items == other.items))
	
	/**
	 * A null item list adds 0 to the hash, and equals treats two null lists as equal.
	 */
	override fun hashCode() = 31 * (31 * title.hashCode() + subtitle.hashCode()) + items.hashCode()
	
	override fun toString(): String {
		val builder = StringBuilder()
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 235))
			.append(title)
			.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 239))
			.append(subtitle)
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 93)).append(items)
		return oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo(byteArrayOf(), 158, builder)
	}
}
