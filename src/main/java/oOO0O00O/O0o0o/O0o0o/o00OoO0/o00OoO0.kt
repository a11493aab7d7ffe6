package oOO0O00O.O0o0o.O0o0o.o00OoO0

/** Kotlin's mapOf under its shrunk name. */
object o00OoO0 {
    fun <K, V> ooOOOooo(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
