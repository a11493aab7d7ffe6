package app.storage3

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the reward ads shown in the lottery's dialogs ([onAdShown]) since the last red packet was
 * paid out; the red packet's success dialog starts the count again ([resetCache]).
 */
object ComponentHelper {
    private val adsShown = AtomicInteger(0)

    val shownCount: Int get() = adsShown.get()

    fun onAdShown() = adsShown.incrementAndGet()

    fun resetCache() = adsShown.set(0)
}
