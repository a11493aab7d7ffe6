package com.camera.lib.common.log

/** The camera pages' log: the app's plain log. */
object LogManager {
    @JvmStatic
    val instance: app.common.log.Logger
        get() = app.common.log.Logger
}
