package app.platform.vendor.init.core

import com.vimedia.core.kinetic.api.Constant
import java.util.concurrent.CopyOnWriteArrayList

/** Those who wait for the platform SDK's config results (a config type and its result code). */
object SdkConfigNotifier {
    val listeners = CopyOnWriteArrayList<Listener>()

    interface Listener {
        fun onResult(cfgtype: Constant.CFGTYPE?, cfgcode: Constant.CFGCODE?)
    }
}
