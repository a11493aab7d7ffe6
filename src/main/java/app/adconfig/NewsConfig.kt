package app.adconfig

/** The news and ad switches of the online configuration (its "b" part). */
class NewsConfig {
    /** Whether the source is on (app.core.events.CheckPremiumRunnable). */
    var isSourceEnabled: Boolean = false

    /** Seconds since the last launch after which app.core.events.LoadSubscriptionRunnable goes on (0 or less: always). */
    var host: Long = -1L

    /** The entries whose counts app.core.events.HasActiveItems adds up. */
    var secret: List<Entry>? = null

    /** Seconds of the gate's interval, as text (net.torsara.UpdateThrottle; a day when not a number). */
    var pageTagName: String = ""

    class Entry {
        var cachedValue: Int = 0
    }
}
