/*
 * Keeps the network response time, remote config update time and response status in PrefStore,
 * under keys built when the object initialises. Status reads and writes share one mutex. An
 * in-memory AtomicReference holds the last status set, and getRespStatus prefers it over the
 * stored value.
 */
package app.online.config

import app.common.base.codec.bytes.xor
import app.common.base.data.local.prefs.PrefStore
import app.crypto.StringCipher as ByteStringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object OnlinePersistence {
    // Decoded in place, then read as UTF-8
    @JvmField
    val respAtKey = byteArrayOf().let { bytes ->
        xor(bytes, 0xB2)
        String(bytes, Charsets.UTF_8)
    }
    @JvmField
    val statusKey = byteArrayOf().let { ByteStringDecoder.decode(it, 155, it, Charsets.UTF_8) }
    @JvmField
    val updateTimeKey = byteArrayOf().let { ByteStringDecoder.decode(it, 123, it, Charsets.UTF_8) }
    @JvmField
    val mutex = Mutex()
    @JvmField
    val cachedStatus = AtomicReference<String>()

    /**
     * 网路回应时间
     */
    suspend fun getRespAt(): Long = PrefStore.getLong(respAtKey, 0L)

    /**
     * 远程配置更新时间
     */
    suspend fun getUpdateTime(): Long = PrefStore.getLong(updateTimeKey, 0L)

    /**
     * 网路回应状态
     */
    suspend fun getRespStatus(): String {
        val cached = cachedStatus.get()
        // The stored value is always read, even when a cached one exists
        val stored = mutex.withLock {
            PrefStore.getString(statusKey)
        }
        // A null or empty cache falls back to the stored value; with an empty cache and "ok"
        // stored, this returns "ok".
        return if (cached.isNullOrEmpty()) stored else cached
    }

    /**
     * 网路回应状态
     */
    suspend fun setRespStatus(value: String) {
        // The cache is updated before the mutex-guarded write, so a concurrent reader may see the
        // new status before it is stored.
        cachedStatus.compareAndSet(cachedStatus.get(), value)
        mutex.withLock {
            PrefStore.putString(statusKey, value)
        }
    }
}
