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

    /** Seconds after a gate's pass during which a page is not shown again (app.ads.fragment.launch.AdConfig). */
    var pageTimeoutCache: Long = 120L

    /** Seconds a config gate's pass stays fresh, and the fallback gate's (AdConfig's policies). */
    var defaultTtl: Long = 60L
    var fallbackTtl: Long = 60L

    /** How many ad pages a day the page gate lets through (app.ads.loader.impl.ConfigReader). */
    var dailyPageLimit: Int = 50

    fun getPageLimit(): Int = dailyPageLimit

    /** The page gate's cool-down seconds, as text: the gate interval above. */
    fun getPathPrefix(): String = pageTagName

    /** Seconds between the page gate's refresh checks (0 or less: every time): the interval above. */
    fun getCacheTtl(): Long = host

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
