/*
 * Holds one hot search keyword and its search count from the feed.
 */
package app.network.hotspot

import app.model.serial.annotation.ConfigName

class HotWord {
    @ConfigName("keyword")
    var keyword: String? = ""
        private set

    @ConfigName("searches")
    private var searches: Long = 0
}
