package app.feed

import app.base.storage.CacheStore
import app.base.storage.CacheStoreProvider
import app.crypto.StringCipher as BuilderText

class StringStore : KeyValueStore {
    private val cache: CacheStore by lazy {
        CacheStoreProvider.create()
    }

    override fun put(key: String, value: String) {
        try {
            cache.edit(key, value).commit()
        } catch (e: Exception) {}
    }

    override fun get(key: String): String {
        return try {
            cache.load(key).value() as String
        } catch (e: Exception) {
            val builder = StringBuilder()
            throw NoSuchElementException(BuilderText.build(byteArrayOf(), 38, builder, key))
        }
    }
}
