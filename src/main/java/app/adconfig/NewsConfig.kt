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

    /**
     * A flow channel of the online configuration: its [name] picks the page kind (FlowRouter.route), its
     * [pathList] the steps of the flow (FlowPath), its weight ([weight], getCachedValue) among the channels (BestAdSelector).
     */
    class Channel : java.io.Serializable {
        var name: String = ""
        var valueText: String = ""
        var closeText: String = ""
        var pathList: List<String>? = null
        var weight: Int = 0
        /** Whether the channel's page is shown without its ad first (UnlockFragmentProvider's needAd). */
        var unlocked: Boolean = false

        fun isUnlocked(): Boolean = unlocked

        fun getCachedValue(): Int = weight
    }

    /** A channel under the name the install receiver takes it by. */
    typealias Item = Channel
}
