package tracking.params

/** An event's parameters from name-value pairs. */
object CursorUtil {
    fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = hashMapOf(*pairs)
}
