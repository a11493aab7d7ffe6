package app.core.events

import android.content.Context
import app.route.factory.RouteFactoryRegistry
import app.router2.Callback2
import app.util.PrefStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL

@Route(path = "/kls/kl")
class ModuleInitializer : KL {

    override fun init(context: Context?) {
        context?.applicationContext ?: return
        RouteFactoryRegistry.routeFactory = RouteFactory()
    }

    override fun getConfig(): Callback2? {
        return ConfigHost.componentLazy.value
    }

    override fun setLogEnabled(enabled: Boolean) {
        // Obfuscated key: each byte is xor-chained with the one before it, the first with a key
        val bs = byteArrayOf()
        for (i in 11 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        bs[0] = (bs[0].toInt() xor 230).toByte()
        PrefStore.instance.put(String(bs, Charsets.UTF_8), enabled)
    }

    override fun isReady(): Boolean {
        return ConfigHost.enabled
    }
}
