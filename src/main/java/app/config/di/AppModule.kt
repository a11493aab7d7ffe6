package app.config.di

import app.config.di.impl.AppConfigImpl
import app.sdk.core.api.SdkConfig
import app.util.lang.ext.delegate.holder.lazyValue

/**
 * 应用模块
 * SDK配置的单例容器
 */
class AppModule {

    companion object  {
        @JvmField
        val appConfigLazy: Lazy<AppModule> = lazyValue { AppModule() }
    }

    @JvmField
    val featureFlagsLazy = lazyValue { AppConfigImpl() }

    lateinit var appConfig: SdkConfig
}
