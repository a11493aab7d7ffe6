package app.pipe.ext.embed.binding

import app.logging.AdEventLogger

/** The article ads' logger. */
object MenuItemBinding {
    private val logger = AdEventLogger.getLogger("embed")

    fun logger(): AdEventLogger.Logger = logger

    val instance: MenuItemBinding get() = this
}
