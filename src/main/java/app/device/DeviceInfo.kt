package app.device

import app.config.di.AppModule

/** The app's ids as its SDK config gives them. */
object DeviceInfo {
    private val config get() = AppModule.instance.featureFlagsLazy.value

    fun appId(): String = config.getAppId()

    fun deviceId(): String = config.getDeviceId()

    fun channel(): String = config.getChannel()
}
