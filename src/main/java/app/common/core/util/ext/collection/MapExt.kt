package app.common.core.util.ext.collection

/** Map helpers of the event reports. */
object MapExt {
    fun <K, V> singleMapOf(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
