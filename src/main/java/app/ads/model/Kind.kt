package app.ads.model

import android.content.Context
import app.lottery.ui.config.page.LotteryConfig
import app.ui.binding2.TypeLinker

/**
 * Where a feed source is shown: the context that its content SDK is started with. As a page key's settings
 * it is also the page's ad rows: [channel]'s, with no ad point named, so none.
 */
class Kind(val context: Context, channel: String = "") : LotteryConfig.Item(channel, "", TypeLinker.AD_INTERVAL)
