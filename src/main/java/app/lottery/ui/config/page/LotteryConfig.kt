package app.lottery.ui.config.page

import app.ui.binding2.TypeLinker

/** A feed page's settings as the graph copies hand them on. */
object LotteryConfig {
    /** The ad rows of a page's channel (a TypeLinker). */
    open class Item(channel: String, placementId: String, interval: Int) : TypeLinker(channel, placementId, interval)
}
