/*
 * Holds the in-memory cached time, starting from preferences or 0.
 */
package app.timesync

import app.base.core.common.storage.prefs.PrefStore
import app.crypto.StringCipher

object TimeConfig {

    var cachedTime: Long = PrefStore.getLong(
        StringCipher.decode(byteArrayOf(), 81), 0L
    )

}
