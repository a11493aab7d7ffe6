package app.platform.vendor.init.core

import android.app.Application
import app.config.di.AppModule

/** Starts the platform SDK with the app's SdkConfig (AppModule.appConfig, set by InitAppCallback). */
object PlatformSdk {
    fun init(context: Application) = AppModule.instance.appConfig.init(context)
}
