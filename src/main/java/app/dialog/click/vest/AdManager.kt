package app.dialog.click.vest

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/** Holds the red packet dialog for the observers that update its views (RedPacketAmountObserver). */
class AdManager(@JvmField val fragment: RedPacketDialog)
