/*
 * Reads a key from an Intent string extra and returns it only when it is not among the ten most
 * recent keys, else an empty string. A HashSet answers lookups, and a LinkedList keeps arrival
 * order for eviction, with writes guarded by one lock. It also stamps intents with increasing
 * numeric ids.
 */
package app.sdk.ui.intent

import android.content.Intent
import app.logging.AdEventLogger
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object IntentDedupCache {
    /**
     * When an eleventh key arrives, the oldest is dropped from both collections and counts as new
     * again.
     */
    private const val MAX_SIZE = 0x0A

    /**
     * Also serves as the lock for writes to both collections.
     */
    private val seenKeys = HashSet<String>(32)
    /**
     * Newest key at the head and oldest at the tail, so pollLast evicts in arrival order.
     */
    private val recentKeys = LinkedList<String>()

    // Lazy counter for unique intent IDs
    private val counterHolder = lazy {
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }

    init {
        // Decoded values are discarded
        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 9)
        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 202)
    }

    fun extractUniqueKey(intent: Intent): String {
        val raw = intent.getStringExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 39)) ?: ""

        // A missing extra becomes empty and returns the helper call's result, skipping lookup and
        // logging.
        if (raw.length == 0) return oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 226)

        val isNew = if (raw.isEmpty()) false else !seenKeys.contains(raw)

        getLogger().log(
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 224) + isNew +
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 118) + raw
        )

        // A repeated key returns an empty string and is not moved to the head.
        if (!isNew) return ""

        if (raw.isNotEmpty()) {
            synchronized(seenKeys) {
                recentKeys.addFirst(raw)
                seenKeys.add(raw)
            }

            getLogger().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 241) + raw)

            // With 11 keys, one poll removes the oldest from the list and the set.
            if (recentKeys.size > MAX_SIZE) {
                synchronized(seenKeys) {
                    while (recentKeys.size > MAX_SIZE) {
                        val si = recentKeys.pollLast()
                        if (si != null) {
                            seenKeys.remove(si)
                        }
                    }
                }
            }
        }

        return raw
    }

    fun tagIntentWithId(intent: Intent): String {
        // Each call returns the next integer as a string and also writes it into the intent.
        val uid = counterHolder.value.incrementAndGet().toString()
        intent.putExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 124), uid)
        return uid
    }

    fun getLogger(): AdEventLogger.Logger =
        AdEventLogger.forTag(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 253))
}
