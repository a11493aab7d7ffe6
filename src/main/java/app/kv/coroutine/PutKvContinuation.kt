/*
 * Declares a top-level suspend function that passes its key and value to KvLite.putKv unchanged.
 */
package app.kv.coroutine

suspend fun putKv(key: String?, value: String?) = KvLite.putKv(key, value)
