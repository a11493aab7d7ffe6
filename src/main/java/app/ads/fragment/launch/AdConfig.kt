/*
 * Decides whether an ad request may go ahead by checking how recently two stored request records
 * were refreshed. checkFreshness takes a timeout from the current session's ad config, reads the
 * last refresh time that RequestStore holds for the primary RateGate's URL and then for the
 * fallback gate's URL, and throws AdsException 152 if either is within the timeout. Each RateGate
 * is built lazily from a policy class (limit and cache seconds) and a key class (names, paths,
 * keys). ConfigFetcher also saves and loads a retry count under fallbackPath in the same store.
 */
package app.ads.fragment.launch

import app.ads.sdk.gate.fragment.RemoteConfig
import app.ads.launcher.RateGate
import app.online.config.SessionManager
import app.logging.AdEventLogger
import app.base.lib.core.store.db.RequestStore
import app.crypto.StringCipher as XorStringDecoder
import app.crypto.StringCipher as StringCodec
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import com.tz.gg.pipe.AdsException
import kotlin.math.abs
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

/**
 * Singleton, so both fetchers and both lazy gates are shared by every caller.
 */
object AdConfig {
    val configFetcher = ConfigFetcher()
    val ttlFetcher = TtlFetcher()

    /**
     * Returns normally only when both records are at least the timeout old. Example: with no
     * session the timeout is 120 s, so 120000 ms; a primary refresh 30000 ms ago gives 30000 <
     * 120000 and throws.
     */
    suspend fun checkFreshness(config: RemoteConfig) {
        val active = SessionManager.sharedInstance.getCurrentSession()
        val adCfg = active?.getAdCfg()
        val timeoutSeconds = if (adCfg != null) {
            adCfg.pageTimeoutCache
        } else {
            120L
        }
        // The session value is in seconds, while the timestamps compared below are in
        // milliseconds.
        val timeoutMillis = timeoutSeconds * 1000

        val configTime = configFetcher.fetchTtl()
        // abs makes a refresh time in the future count as recent too. A missing record yields 0,
        // so the difference is the whole epoch time and passes the check.
        val abs = abs(System.currentTimeMillis() - configTime)
        if (abs < timeoutMillis) {
            val prefix = ByteStringDecoder.decode(byteArrayOf(), 98) + config + ByteStringDecoder.decode(byteArrayOf(), 67)
            // decodes in place: each byte is xored with its predecessor, the first one with a seed
            val bytes = byteArrayOf()
            for (i in 29 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (23 xor bytes[0].toInt()).toByte()
            throw AdsException(152, prefix + String(bytes, Charsets.UTF_8) + ' ' + timeoutMillis)
        }

        // Reached only when the primary record passed, so the fallback record is checked second.
        val fallbackTime = ttlFetcher.fetchTtl()
        val abs2 = abs(System.currentTimeMillis() - fallbackTime)
        if (abs2 < timeoutMillis) {
            val prefix = StringCipher.decrypt(byteArrayOf(), 207) + config + StringCipher.decrypt(byteArrayOf(), 121)
            val bytes = byteArrayOf()
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (73 xor bytes[0].toInt()).toByte()
            throw AdsException(152, prefix + String(bytes, Charsets.UTF_8) + ' ' + timeoutMillis)
        }
    }

    class ConfigFetcher {
        /**
         * Reading configLazy.value builds the primary RateGate on first use. Its policy URL is the
         * lookup key.
         */
        suspend fun fetchTtl(): Long {
            val key = configLazy.value.policy.getUrl()
            return RequestStore.dao().observeState(key).awaitSingleOrNull()?.lastRefreshTime ?: 0L
        }

        /**
         * Writes under fallbackPath, not under the primary gate's key, and hands back the same
         * count it was given.
         */
        suspend fun storeRetryCount(count: Int): Int {
            RequestStore.dao().saveCount(fallbackPath, count).await()
            return count
        }

        suspend fun fetchRetryCount(): Int {
            // Reads from the same fallbackPath entry that storeRetryCount writes.
            return RequestStore.dao().loadCount(fallbackPath, 0).await()
        }
    }

    class TtlFetcher {
        suspend fun fetchTtl(): Long {
            val key = fallbackLazy.value.policy.getUrl()
            return RequestStore.dao().observeState(key).awaitSingleOrNull()?.lastRefreshTime ?: 0L
        }
    }

    /**
     * Limit 50. Cache seconds come from the session's defaultTtl, or 60 when there is no session
     * or ad config.
     */
    class RetryPolicy : RateGate.DefaultLimitConfig() {
        override fun getUrl(): String {
            return ""
        }

        override fun getLimit(): Int {
            return 50
        }

        override fun getUrlCacheMaxConfigSeconds(): Long {
            val active = SessionManager.sharedInstance.getCurrentSession()
            val adCfg = active?.getAdCfg()
            return if (adCfg != null) {
                adCfg.defaultTtl
            } else {
                60L
            }
        }
    }

    /**
     * Same as RetryPolicy except that the cache seconds come from fallbackTtl.
     */
    class FallbackPolicy : RateGate.DefaultLimitConfig() {
        override fun getUrl(): String {
            return ""
        }

        override fun getLimit(): Int {
            return 50
        }

        override fun getUrlCacheMaxConfigSeconds(): Long {
            val active = SessionManager.sharedInstance.getCurrentSession()
            val adCfg = active?.getAdCfg()
            return if (adCfg != null) {
                adCfg.fallbackTtl
            } else {
                60L
            }
        }
    }

    /**
     * Supplies the primary gate's counter-store identity from the configName, configPath,
     * configKey and configUrl properties below.
     */
    class ConfigKeys : RateGate.AbstractCounterStore() {
        override fun getConfigName(): String {
            return configName
        }

        override fun getConfigPath(): String {
            return configPath
        }

        override fun getConfigKey(): String {
            return configKey
        }

        override fun getConfigUrl(): String {
            return configUrl
        }
    }

    /**
     * getConfigUrl returns fallbackLabel, so the fallback gate's URL slot is filled from that
     * property.
     */
    class FallbackKeys : RateGate.AbstractCounterStore() {
        override fun getConfigName(): String {
            return fallbackName
        }

        override fun getConfigPath(): String {
            return fallbackConfigPath
        }

        override fun getConfigKey(): String {
            return fallbackKey
        }

        override fun getConfigUrl(): String {
            return fallbackLabel
        }
    }

    /**
     * Being lazy, the gate is created after the object's initializer has set the string properties
     * declared further down.
     */
    val configLazy = lazy {
        RateGate(
            policy = RetryPolicy(),
            keys = ConfigKeys(),
            logger = AdEventLogger.getLogger(StringCipher.decrypt(byteArrayOf(), 239)),
        )
    }

    val fallbackLazy = lazy {
        RateGate(
            policy = FallbackPolicy(),
            keys = FallbackKeys(),
            logger = AdEventLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 48)),
        )
    }

    /**
     * decode is called on the array for its effect, and the result is then read back as a UTF-8
     * String. The later properties use decodeString instead.
     */
    val configUrl: String = byteArrayOf().let {
        XorStringDecoder.decode(it, 29)
        String(it, Charsets.UTF_8)
    }
    val configName: String = byteArrayOf().let { StringCodec.decodeString(it, 155, it, Charsets.UTF_8) }
    val configPath: String = byteArrayOf().let { StringCodec.decodeString(it, 19, it, Charsets.UTF_8) }
    val configKey: String = byteArrayOf().let { StringCodec.decodeString(it, 38, it, Charsets.UTF_8) }
    val fallbackPath: String = byteArrayOf().let { StringCodec.decodeString(it, 115, it, Charsets.UTF_8) }
    val fallbackLabel: String = byteArrayOf().let { StringCodec.decodeString(it, 160, it, Charsets.UTF_8) }
    val fallbackName: String = byteArrayOf().let { StringCodec.decodeString(it, 254, it, Charsets.UTF_8) }
    val fallbackConfigPath: String = byteArrayOf().let { StringCodec.decodeString(it, 100, it, Charsets.UTF_8) }
    val fallbackKey: String = byteArrayOf().let { StringCodec.decodeString(it, 74, it, Charsets.UTF_8) }
}
