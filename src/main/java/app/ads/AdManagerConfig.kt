package app.ads

import app.lottery.ui.config.page.LotteryConfig
import app.ui.binding2.TypeLinker

/** The ad rows of a feed module's channel: the module names no ad point, so none are put in (as TypeLinkerFactory). */
class AdManagerConfig(channel: String) : LotteryConfig.Item(channel, "", TypeLinker.AD_INTERVAL)
