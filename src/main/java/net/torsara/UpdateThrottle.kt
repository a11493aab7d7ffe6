/*
 * Decides whether a gate stays open, and publishes the answer both to an atomic flag and to an
 * observable. Config changes set the interval, while readiness changes and time callbacks each
 * call refresh. register wires these up and then runs refresh(0) once. refresh keeps the gate open
 * only when the app is not ready, the gate is already open, the enabled pref is false and isDue
 * reports false. isDue measures the time since the cached network time against the interval and
 * stores its verdict in prefs.
 */
package net.torsara

import app.diagnostics.util.AppProxy
import app.online.config.AppConfig
import app.online.config.SessionManager
import app.prefs.PrefStore
import app.timesync.ListenerRegistry
import app.timesync.TimeListener
import app.timesync.TimeStore
import app.logging.AdEventLogger
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import core.observable.ObservableData
import app.util.ObserverContracts.Observer
import app.crypto.StringCipher
import java.util.concurrent.atomic.AtomicBoolean

object UpdateThrottle {
    @JvmField
    val tag: String = unmask(byteArrayOf(), 5)

    @JvmField
    var intervalMs = -1L

    @JvmField
    val activeState = ObservableData<Boolean>(true)

    @JvmField
    var active = AtomicBoolean(true)

    object ConfigObserver : Observer<AppConfig> {
        override fun onChanged(cfg: AppConfig?) {
            val np = cfg?.adCfg ?: return
            // The config value is in seconds. For example, "3600" gives 3,600,000 ms, and a
            // non-numeric value falls back to 86,400,000 ms.
            intervalMs = (np.pageTagName.toLongOrNull() ?: (24L * 60 * 60)) * 1000
            refresh(0)
        }
    }

    object EnabledListener : Observer<Boolean> {
        override fun onChanged(ready: Boolean?) {
            if (BuilderText.decodeFlag(byteArrayOf(), 208, ready)) {
                refresh(0)
            }
        }
    }

    fun register() {
        SessionManager.sessionState.observe(ConfigObserver)
        AppProxy.readyFlag.observe(EnabledListener)
        ListenerRegistry.register(tag, GateCheck())
        refresh(0)
    }

    class GateCheck : TimeListener {
        override fun onTimeReceived(now: Long): Boolean {
            if (AppProxy.isStarted) {
                refresh(now)
            }
            // Returns true once the gate has closed.
            return !active.get()
        }
    }

    @Synchronized
    fun refresh(now: Long) {
        // Starts closed. Every path to true needs active to be true already, so once the gate
        // closes it stays closed for the life of the process.
        var allow = false
        if (!AppProxy.isReady && active.get()) {
            val enabled = PrefStore.getBoolean(ConfigKeys.enabledKey, false)
            if (!enabled) {
                val due: Boolean
                // intervalMs stays at -1 until ConfigObserver sets it, and a negative interval
                // counts as not due.
                if (intervalMs < 0) {
                    AdEventLogger.log(tag + ByteStringDecoder.decode(byteArrayOf(), 236) + intervalMs + "]")
                    due = false
                } else {
                    val lastInterval = PrefStore.getLong(ConfigKeys.timestampKey, -1)
                    // A changed interval is stored and checked afresh. An unchanged interval with
                    // a stored due verdict stays due without a time check.
                    if (lastInterval != intervalMs) {
                        PrefStore.putLong(ConfigKeys.timestampKey, intervalMs)
                        due = isDue(now)
                    } else {
                        due = if (PrefStore.getBoolean(ConfigKeys.tagName, false)) {
                            AdEventLogger.log(tag + ByteStringDecoder.decode(byteArrayOf(), 213) + intervalMs + "]")
                            true
                        } else {
                            isDue(now)
                        }
                    }
                }
                allow = !due
            } else {
                AdEventLogger.log(ByteStringDecoder.decode(byteArrayOf(), 62))
            }
        }
        // Both are set together so that readers of the flag and observers see the same state.
        active.set(allow)
        activeState.setValue(allow)
        AdEventLogger.log(StringCipher.decode(byteArrayOf(), 179) + active)
    }

    fun isDue(now: Long): Boolean {
        val cachedNet = TimeStore.getCachedTime()
        val isDue =
            when {
                intervalMs == 0L -> true
                // now is 0 for refreshes from config, readiness or register, so the last stored
                // verdict is reused.
                now == 0L -> PrefStore.getBoolean(ConfigKeys.tagName, false)
                cachedNet == 0L -> false
                else -> {
                    // For example, with an interval of 86,400,000 and 90,000,000 elapsed,
                    // remaining is -3,600,000, which is due.
                    val remainingMs = intervalMs - (now - cachedNet)
                    remainingMs <= 0
                }
            }
        AdEventLogger.log(tag + StringCipher.decode(byteArrayOf(), 249) + isDue + ByteStringDecoder.decode(byteArrayOf(), 73) + intervalMs + "]")
        PrefStore.putBoolean(ConfigKeys.tagName, isDue)
        return isDue
    }

    // Undoes the chained XOR mask (each byte XORed with its predecessor, the first with the key).
    private fun unmask(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
