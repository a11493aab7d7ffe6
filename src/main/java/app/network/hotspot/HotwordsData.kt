/*
 * Wraps the hot-word list from the "topwords" field, exposed read-only as list.
 */
package app.network.hotspot

import app.model.serial.annotation.ConfigName

class HotwordsData {
    @ConfigName("topwords")
    var topwords: List<HotWord>? = null
        private set

    val list: List<HotWord>? get() = topwords
}
