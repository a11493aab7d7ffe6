/*
 * Holds an atomic flag marking whether a time fetch is running.
 */
package app.timesync

import java.util.concurrent.atomic.AtomicBoolean

internal class SyncFlags {
    val isFetchTimeRunning = AtomicBoolean(false)
}
