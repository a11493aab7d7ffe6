package app.util

object AdManager {
    /** The map that ConfigStore keeps its screen rules in, in the order they were put. */
    class CacheMap<K, V> : LinkedHashMap<K, V>()
}
