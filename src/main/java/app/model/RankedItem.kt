/*
 * Item with a code, label, tag and mutable priority; sorting looks only at priority, while
 * equality and hashing use all four fields, and ready is in neither.
 */
package app.model

class RankedItem(val code: Int, val label: String, val tag: String, var priority: Int) : Comparable<RankedItem> {
	var ready = 1
	
	override fun equals(other: Any?): Boolean = (this === other) || ((other is RankedItem) && (code == other.code) && (label == other.label) &&
			(tag == other.tag) && (priority == other.priority))
	
	override fun hashCode() = 31 * (31 * (31 * code + label.hashCode()) + tag.hashCode()) + priority
	
	/**
	 * Equal priorities tie even when other fields differ; non-negative priorities come first in
	 * ascending order, then negative ones in ascending order, so -1, 5, 0, -3 sort as 0, 5, -3,
	 * -1.
	 */
	override fun compareTo(other: RankedItem) = when { // Negative priorities sort after all others, each side in order
		(priority == other.priority) -> 0
		(priority <= -1 && other.priority > -1) || ((priority <= -1) == (other.priority <= -1) && priority > other.priority) -> 1
		else -> -1
	}
	
	override fun toString(): String {
		val builder = StringBuilder()
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 217)).append(code)
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 66)).append(label)
			.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 145)).append(tag)
			.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 99)).append(priority)
		return oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOO00oOO(byteArrayOf(52), 29, builder)
	}
}
