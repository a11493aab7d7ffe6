package app.feed

/** Text values stored under keys; a missing key throws NoSuchElementException. */
interface KeyValueStore {
    fun put(key: String, value: String)

    operator fun get(key: String): String
}
