package app.sdk.ad.event

/** What happened to a scene's ad: its kind ([type]), a message and what goes with it. */
class AdEvent(val type: Int, val message: String, val extra: Any? = null) {
    /** The compiled default-arguments form: bit 4 set means [extra] takes its default. */
    constructor(type: Int, message: String, extra: Any?, defaults: Int) :
        this(type, message, if (defaults and 4 != 0) null else extra)

    override fun toString() = "AdEvent($type, $message)"
}
