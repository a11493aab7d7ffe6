/*
 * Runs as a background action that launches a coroutine on GlobalScope and works through three
 * steps in order. Each step uses a counter store and limit config that subclasses supply and that
 * are built once, on first use. First it lowers a stored retry count and logs the new count with
 * the target. Then it lowers a named shared counter. Last, it waits when the previous load falls
 * inside the configured cooldown.
 */
package app.ads.load.base

import app.logging.AdEventLogger
import app.base.common.lib.prefs.counter.CounterPrefs
import app.ads.launcher.RateGate
import app.callback.Action
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import app.crypto.StringCipher as TextDecoder

abstract class BaseLoader(protected val target: Any) : Action {

    /**
     * Lazy creation means the abstract factory is not called while the base constructor runs,
     * before subclass fields are set.
     */
    private val storeHolder = lazy { createStore() }
    private val configHolder = lazy { createConfigSource() }
    private val configValue: RateGate.LimitConfig
        get() = configHolder.value

    abstract fun createStore(): RateGate.CounterStore
    abstract fun createConfigSource(): RateGate.LimitConfig
    abstract fun createLogger(): AdEventLogger.Logger

    private val store: RateGate.CounterStore
        get() = storeHolder.value

    override fun run() {
        GlobalScope.launch {
            // Phase 1: consume retry counter via suspend read
            val retries = store.readRetries()
            // With 3 retries, 2 is passed to waitSteps and then logged.
            if (retries > 0) {
                val newRetries = retries - 1
                store.waitSteps(newRetries)
                val logger = createLogger()
                val builder = StringBuilder()
                // Each byte is XOR-chained with its predecessor; the first one with a fixed key
                val head = byteArrayOf()
                for (i in head.size - 1 downTo 1) {
                    head[i] = (head[i].toInt() xor head[i - 1].toInt()).toByte()
                }
                head[0] = (head[0].toInt() xor 188).toByte()
                builder.append(String(head, Charsets.UTF_8))
                BuilderText.appendDecoded(byteArrayOf(-99, -75), 189, builder, newRetries)
                logger.log(
                    builder.append(TextDecoder.decode(byteArrayOf(), 62)).append(target)
                        .append(StringDecoder.decode(byteArrayOf(), 124)).toString()
                )
            }

            // Phase 2: consume counter-based rate gate if configured
            val counterName = store.getName()
            if (!counterName.isNullOrEmpty()) {
                val counter = try {
                    CounterPrefs.getInstance().readCount(counterName, 0).await()
                } catch (e: Exception) { 0 }
                if (counter > 0) {
                    CounterPrefs.getInstance().writeCount(counterName, counter - 1)
                }
            }

            // Phase 3: watch timestamp rate gate via suspend read
            val lastLoadMs = store.readTimestamp().toLong()
            // The config holds seconds as text: "30" gives 30000 ms, and non-numeric text gives 0,
            // which turns the cooldown check off.
            val cooldownMs = (configValue.value.toLongOrNull() ?: 0L) * 1000L

            if (lastLoadMs > 0 && cooldownMs > 0) {
                // abs lets a timestamp in the future also count as inside the cooldown.
                if (abs(System.currentTimeMillis() - lastLoadMs) <= cooldownMs) {
                    // With lastLoadMs 100000 and cooldownMs 30000 the gap is 69000; results below
                    // zero are raised to 0.
                    val gap = max(lastLoadMs - cooldownMs - 1000, 0L)
                    store.waitMillis(gap)
                }
            }
        }
    }
}
