package app.util

/** Event parameter maps from pairs. */
object MapUtils {
    @JvmStatic
    fun <K, V> pairToMap(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
