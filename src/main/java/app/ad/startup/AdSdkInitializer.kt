/*
 * Initializes the ad platform SDK once per process and reacts to its config results.
 * attachBaseContext registers a ConfigListener with SdkConfigNotifier, and start calls
 * PlatformSdk.init only the first time, guarded by an atomic flag. Each config result picks a job
 * by the ordinal of its type: ordinal 0 can launch AdConfigLoadJob and ordinal 1 can launch
 * ConfigFetchJob. A job runs when the result is SUCCESS or when the matching repository value is
 * still null.
 */
package app.ad.startup

import app.crypto.StringCipher as StringCodec
import android.app.Application
import android.content.Context
import app.ad.config.AdConfigLoadJob
import app.ad.config.ConfigFetchJob
import app.util.coroutine.CoroutineUtils.launch as launchJob
import app.ads.splash.impl.LogLevel
import app.ads.splash.impl.RouteBuilder as AdConfigRepository
import app.log2.LogUtil.Companion.info
import app.storage.AppFolderName
import app.platform.vendor.init.core.PlatformSdk
import app.platform.vendor.init.core.SdkConfigNotifier
import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.atomic.AtomicBoolean

class AdSdkInitializer private constructor() {
    private val initialized = AtomicBoolean(false)

    // 广告内部模块组件：SDK 配置结果的监听
    fun attachBaseContext(application: Application, context: Context) = SdkConfigNotifier.listeners.add(ConfigListener())

    //启动
    fun start(context: Application) {
        // compareAndSet lets only one caller turn false into true, so repeated or concurrent calls
        // skip init.
        val isStarted = initialized.compareAndSet(false, true)
        if (isStarted) {
            PlatformSdk.init(context)
        }
    }
    inner class ConfigListener : SdkConfigNotifier.Listener {
        override fun onResult(cfgtype:  Constant.CFGTYPE?, cfgcode:  Constant.CFGCODE?) {
            AppFolderName.INSTANCE.info(StringCodec.decode(byteArrayOf(), 82), StringCodec.decode(byteArrayOf(), 237) + cfgtype + StringCodec.decode(byteArrayOf(), 255) + cfgcode)
            // A null cfgtype does nothing, and ordinals other than 0 and 1 match no branch.
            cfgtype?.let {

                // Branches follow the declaration order of the config types
                when (it.ordinal) {
                    0 -> {
                        val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                        LogLevel.INSTANCE.info(StringCodec.decode(byteArrayOf(), 29), StringCodec.decode(byteArrayOf(), 105) + isSuccess)
                        // For example, a failed result with adConfig already held launches
                        // nothing, while the same failure with adConfig null still launches the
                        // load job.
                        if (isSuccess || AdConfigRepository.getInstance().adConfig.value() == null) {
                            launchJob { AdConfigLoadJob.run() }
                        }
                    }

                    1 -> {
                        val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                        LogLevel.INSTANCE.info(StringCodec.decode(byteArrayOf(), 205), StringCodec.decode(byteArrayOf(), 136) + isSuccess)
                        if (isSuccess || AdConfigRepository.getInstance().appConfig.value() == null) {
                            launchJob { ConfigFetchJob.run() }
                        }
                    }
                }
            }
        }

    }


    companion object{
        @get:JvmName("instance")
        val instance: AdSdkInitializer by lazy { AdSdkInitializer() }

        fun getInstance() = instance
    }
}
