package app.camera.store

import app.logging.AdEventLogger

/** The camera store's logger, under the name and call forms the store's helpers use. */
class Logger private constructor() : AdEventLogger.Logger(storeName) {
    companion object {
        @JvmStatic
        val instance: Logger by lazy { Logger() }

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): Logger = instance
    }
}
