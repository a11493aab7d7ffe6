package app.timesync

import app.base.core.common.storage.prefs.PrefStore
import cipher.strings.StringCipher

object TimeConfig {

    var cachedTime: Long = PrefStore.getLong(
        StringCipher.decode(byteArrayOf(), 81), 0L
    )

}
