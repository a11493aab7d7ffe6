/*
 * Keeps a time value that is written once, stored in preferences, with an in-memory copy loaded on
 * first read.
 */
package app.timesync

import app.base.core.common.storage.prefs.PrefStore
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher

internal object TimeStore {
    private var cachedTime: Long = 0L

    init {
        StringDecoder.decode(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(), 167)
    }

    fun getCachedTime(): Long {
        var value = cachedTime
        // Zero means nothing loaded yet, so reads keep checking preferences until a nonzero value
        // appears.
        if (value == 0L) {
            value = PrefStore.getLong(
                StringCipher.decode(byteArrayOf(), 127),
                0L,
            )
            cachedTime = value
        }
        return value
    }

    // Stores the time only once: later calls keep the first stored value.
    @Synchronized
    fun setCachedTime(value: Long) {
        // Writes only if both the memory copy and preferences hold 0; for example, a first call
        // with 500 stores 500, and a later call with 900 is ignored.
        if (cachedTime == 0L && PrefStore.getLong(
                StringDecoder.decode(byteArrayOf(), 188),
                0L,
            ) == 0L
        ) {
            PrefStore.putLong(
                StringCipher.decode(byteArrayOf(), 100),
                value,
            )
            cachedTime = value
        }
    }
}
