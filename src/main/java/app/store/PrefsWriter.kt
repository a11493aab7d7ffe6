/*
 * Builds a cache map for a string value, stores the value under a decoded key and hands the map to
 * AnalyticsDispatcher. saveString passes it on through BuilderText.save, while saveAndClear calls
 * AnalyticsDispatcher.saveString directly and then empties the map.
 */
package app.store

import android.content.Context

import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import app.crypto.StringCipher as BuilderText
import app.diagnostics.util.AnalyticsDispatcher

/**
 * Puts string values into a cache map and hands them to the analytics dispatcher.
 */
object PrefsWriter {

    val instance: PrefsWriter get() = this

    private val context: Context get() = AppComponentHolder.baseAppComponent.appContext()

    fun saveString(value: String) {
        val cache = BuilderText.getCache(byteArrayOf(), 0x94, value)
        cache[ByteStringDecoder.decode(byteArrayOf(), 0x4B)] = value
        BuilderText.save(byteArrayOf(), 0x2E, AnalyticsDispatcher, cache)
    }

    fun saveAndClear(value: String) {
        val cache = BuilderText.getCache(byteArrayOf(), 0xBE, value)
        cache[StringCipher.decode(byteArrayOf(), 0xCA)] = value
        AnalyticsDispatcher.saveString(ByteStringDecoder.decode(byteArrayOf(), 0x60), cache)
        // The map is emptied only after saveString returns, so the dispatcher gets it with the
        // value in place.
        cache.clear()
    }
}
