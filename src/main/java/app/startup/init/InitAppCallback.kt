/*
 * Startup callback for the ad SDK. The companion's init block decrypts one value once, when the
 * class loads. init sets the app config and attaches the SDK. initModules starts the SDK, installs
 * the default logger and schedules two work jobs. The callback reports the largest Int priority
 * and isEnabled false.
 */
package app.startup.init

import android.app.Application
import android.content.Context
import app.ad.startup.AdSdkInitializer
import app.config.di.impl.AppConfigImpl as AdConfig
import app.ad.startup.instances.DefaultAppLogger
import app.config.di.AppModule
import app.log2.AppLogger
import com.dn.vi.app.base.app.callback.IAppCallback
import app.crypto.StringCipher
import app.task.schedule.WorkScheduler

/**
 * 广告模块初始化配置
 * 在模块启动时进行广告相关的初始化
 */
class InitAppCallback : IAppCallback {

    companion object {
        init {
            // 类加载时预先解码字符串
            StringCipher.decrypt(byteArrayOf(), 72)
        }
    }

    /**
     * The app config is assigned before attachBaseContext, so it is already set when the SDK
     * attaches.
     */
    override fun init(application: Application, context: Context) {
        // 初始化广告配置
        AppModule.instance.appConfig = AdConfig()
        // 初始化广告内部模块组件
        AdSdkInitializer.getInstance().attachBaseContext(application, context)
    }

    /**
     * Int.MAX_VALUE is the highest value an Int priority can take.
     */
    override fun getPriority(): Int = Int.MAX_VALUE

    override fun isEnabled(): Boolean = false

    override fun onTerminate(application: Application) {
    }
    override fun onLowMemory(application: Application) {
    }
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun initModules(application: Application) {
        // 启动核心配置
        AdSdkInitializer.getInstance().start(application)
        // The logger is set only after start returns, so it is not installed while start runs.
        AppLogger.getInstance().value = DefaultAppLogger()
        // The first runs of the SDK's config watch and of its mediation config load
        WorkScheduler.scheduleSdkConfigDog(0L)
        WorkScheduler.scheduleSdkMMC(0L)
    }

}
