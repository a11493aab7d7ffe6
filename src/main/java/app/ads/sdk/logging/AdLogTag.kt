package app.ads.sdk.logging

import app.log2.LogUtil

// The ad screen's logger: a LogUtil that writes under its own tag.
object AdLogTag : LogUtil() {
    // The tag is a hidden string in the app; none is typed in here.
    @JvmField
    var tag: String = ""

    override fun getTag(): String = tag
}
