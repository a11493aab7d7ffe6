/*
 * Exposes one AppModule through instance, read from a Lazy holder; the module keeps a Lazy
 * AppConfigImpl and an SdkConfig that is assigned from outside.
 */
package app.config.di

import app.config.di.impl.AppConfigImpl
import app.sdk.core.api.SdkConfig
import app.util.coroutine.CoroutineUtils.lazyValue

/**
 * 应用模块
 * SDK配置的单例容器
 */
class AppModule {

    companion object  {
        @JvmField
        val appConfigLazy: Lazy<AppModule> = lazyValue { AppModule() }

        val instance: AppModule get() = appConfigLazy.value
    }

    @JvmField
    val featureFlagsLazy = lazyValue { AppConfigImpl() }

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appConfig: SdkConfig
}
