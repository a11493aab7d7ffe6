package app.ad.startup

import app.crypto.StringCipher as StringCodec
import android.app.Application
import app.ad.config.AdConfigLoadJob
import app.ad.config.ConfigFetchJob
import app.ad.sdk.coroutine.launchJob
import app.ads.splash.impl.LogLevel
import app.ad.sdk.loader.core.config.AdConfigRepository
import app.log2.LogUtil.Companion.info
import app.storage.AppFolderName
import app.platform.vendor.init.core.PlatformSdk
import app.platform.vendor.init.core.SdkConfigNotifier
import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.atomic.AtomicBoolean

class AdSdkInitializer private constructor() {
    private val initialized = AtomicBoolean(false)

    //启动
    fun start(context: Application) {
        val isStarted = initialized.compareAndSet(false, true)
        if (isStarted) {
            PlatformSdk.init(context)
        }
    }
    inner class ConfigListener : SdkConfigNotifier.Listener {
        override fun onResult(cfgtype:  Constant.CFGTYPE?, cfgcode:  Constant.CFGCODE?) {
            AppFolderName.INSTANCE.info(StringCodec.decode(byteArrayOf(), 82), StringCodec.decode(byteArrayOf(), 237) + cfgtype + StringCodec.decode(byteArrayOf(), 255) + cfgcode)
            cfgtype?.let {

                // Branches follow the declaration order of the config types
                when (it.ordinal) {
                    0 -> {
                        val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                        LogLevel.INSTANCE.info(StringCodec.decode(byteArrayOf(), 29), StringCodec.decode(byteArrayOf(), 105) + isSuccess)
                        if (isSuccess || AdConfigRepository.getInstance().adConfig.value() == null) {
                            launchJob(AdConfigLoadJob(null))
                        }
                    }

                    1 -> {
                        val isSuccess = cfgcode == Constant.CFGCODE.SUCCESS
                        LogLevel.INSTANCE.info(StringCodec.decode(byteArrayOf(), 205), StringCodec.decode(byteArrayOf(), 136) + isSuccess)
                        if (isSuccess || AdConfigRepository.getInstance().appConfig.value() == null) {
                            launchJob(ConfigFetchJob(null))
                        }
                    }
                }
            }
        }

    }


    companion object{
        val instance: AdSdkInitializer by lazy { AdSdkInitializer() }
    }
}
