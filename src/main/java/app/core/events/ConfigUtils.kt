package app.core.events

import app.logging.AdEventLogger

/** The loggers that the app's parts write to: the main one, and the handles of the config and ad parts. */
class ConfigUtils private constructor() {
    companion object {
        private val secondary = AdEventLogger.Logger("ConfigUtils.secondary")
        private val fourth = AdEventLogger.Logger("ConfigUtils.fourth")

        @JvmStatic
        fun logger(): AdEventLogger = AdEventLogger

        @JvmStatic
        fun getLogger(): AdEventLogger = AdEventLogger

        @JvmStatic
        fun getEventLogger(): AdEventLogger = AdEventLogger

        @JvmStatic
        fun getSecondaryHandle(): AdEventLogger.Logger = secondary

        val secondaryHandle: AdEventLogger.Logger
            @JvmName("secondaryHandleValue") get() = secondary

        @JvmStatic
        fun getFourthHandle(): AdEventLogger.Logger = fourth

        val fourthHandle: AdEventLogger.Logger
            @JvmName("fourthHandleValue") get() = fourth
    }
}
