package app.ads.launcher

import app.base.lib.core.store.db.RequestStore
import app.logging.AdEventLogger
import app.storage.PrefsStore
import java.util.concurrent.TimeUnit

/**
 * A daily rate gate: how many times a day a thing may happen ([LimitConfig.getLimit]), counted in the
 * preferences under its counter store's keys ([keys]); each time it lets one through it keeps the time
 * in RequestStore under the policy's key ([LimitConfig.getUrl]).
 * Its callers name the store's four keys two ways (name/key/path/url and name/token/id/value); each pair is one key.
 */
class RateGate(
    val policy: LimitConfig,
    val keys: CounterStore,
    val logger: AdEventLogger.Logger,
) {

    interface LimitConfig {
        /** The gate's key in RequestStore. */
        fun getUrl(): String

        /** How many times a day the gate lets through. */
        fun getLimit(): Int

        /** How long (seconds) the gate's last pass counts as fresh. */
        fun getUrlCacheMaxConfigSeconds(): Long

        /** The gate's cool-down in seconds, as text. */
        fun getValue(): String
    }

    abstract class DefaultLimitConfig : LimitConfig {
        override fun getUrl(): String = ""
        override fun getUrlCacheMaxConfigSeconds(): Long = 0L
        override fun getValue(): String = ""
    }

    interface CounterStore {
        /** The name of the counter that a load uses up (CounterPrefs). */
        fun getName(): String?

        /** The passes counted today. */
        fun readRetries(): Int

        fun waitSteps(steps: Int)

        /** The time of the last load. */
        fun readTimestamp(): Long

        fun waitMillis(millis: Long)
    }

    abstract class AbstractCounterStore : CounterStore {
        open fun getNameKey(): String = ""
        open fun getTokenKey(): String = ""
        open fun getIdKey(): String = ""
        open fun getValueKey(): String = ""

        open fun getConfigName(): String = getNameKey()
        /** Key of the count of today. */
        open fun getConfigKey(): String = getTokenKey()
        /** Key of the day that count belongs to. */
        open fun getConfigPath(): String = getIdKey()
        /** Key of the time of the last load. */
        open fun getConfigUrl(): String = getValueKey()

        override fun getName(): String? = getConfigName()
        override fun readRetries(): Int = PrefsStore.getInt(getConfigKey(), 0)
        override fun waitSteps(steps: Int) = PrefsStore.putInt(getConfigKey(), steps)
        override fun readTimestamp(): Long = PrefsStore.getLong(getConfigUrl(), 0L)
        override fun waitMillis(millis: Long) = PrefsStore.putLong(getConfigUrl(), millis)

        fun readDay(): Long = PrefsStore.getLong(getConfigPath(), -1L)
        fun writeDay(day: Long) = PrefsStore.putLong(getConfigPath(), day)
    }

    /** Whether the gate lets one more through today; unless [peek], that one is counted. */
    @Synchronized
    fun checkCount(peek: Boolean): Boolean {
        val today = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        val store = keys as? AbstractCounterStore
        if (store != null && store.readDay() != today) {
            store.writeDay(today)
            keys.waitSteps(0)
        }
        val count = keys.readRetries()
        val limit = policy.getLimit()
        val allowed = count < limit
        logger.log("${policy.getUrl()} $count/$limit")
        if (allowed && !peek) {
            val now = System.currentTimeMillis()
            keys.waitSteps(count + 1)
            keys.waitMillis(now)
            RequestStore.dao().saveState(policy.getUrl(), now).blockingAwait()
        }
        return allowed
    }

    /** Whether today's count is still under the limit. */
    fun checkDaily(): Boolean = checkCount(true)
}
