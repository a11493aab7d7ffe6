/*
 * Produces news fragments as RxJava Observables in two ways. createFragment calls the global
 * FragmentRegistry factory with 0 or 1 for the cacheable mode and an entry built from the ad
 * config and this launcher's animated and hidden flags. LaunchParams.launch resolves a ToutiaoNews
 * service through ARouter, initialises it with the route's config values, attaches a loader to the
 * lifecycle owner and returns the loader's fragment stream, optionally mapped through news.wrap.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.di.mmkv.baseAppComponent
import com.base.lib.common.log.util.Logger
import com.feed.news.core.AppSettings
import app.online.config.SessionManager
import app.adconfig.AdConfig
import app.adconfig.ConfigSummary
import app.adconfig.TabSettings
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import app.crypto.StringCipher as StringDecoder
import androidx.lifecycle.LifecycleOwner as PlayerHost
import app.crypto.StringCipher as StringCodec

class NewsFragmentLauncher(
    val params: TabSettings.TabItem?,
    val pageConfig: PlayerHost,
    val preload: Boolean,
    val cacheable: Boolean,
    val animated: Boolean = false,
    val hidden: Boolean = false
) {
    
    /**
     * Emits either one fragment or one IllegalStateException. A missing factory, a factory that
     * throws and a factory that returns null all lead to the error.
     */
    fun createFragment(ad: AdConfig, flag: Boolean): Observable<Fragment> {
        val fragment: Fragment? = try {
            FragmentRegistry.factory?.let { factory ->
                val entry = FragmentRegistry.RegistryEntry(ad, flag, animated)
                // The hidden flag is copied into ready after the entry is built, so the factory
                // sees both values.
                entry.ready = hidden
                // The factory gets 0 for cacheable pages, 1 otherwise
                factory.apply(if (cacheable) 0 else 1, entry)
            }
        } catch (e: Exception) {
            null
        }
        if (fragment != null) {
            return ObservableJust(fragment)
        }
        // The cacheable flag is appended as text to the end of the error message.
        return ObservableError<Fragment>(Functions.justSupplier(IllegalStateException(StringCodec.decode(byteArrayOf(), 226) + cacheable)))
    }

    /**
     * Returns null when there is no current session.
     */
    fun currentHost(): AdConfig? {
        return SessionManager.currentSession()?.messageCfg()
    }

    class LaunchParams(
        val page: PlayerHost,
        val route: ConfigSummary,
        val retry: Boolean
    ) {
        fun launch(): Observable<Fragment> {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 79)).log(StringDecoder.decode(byteArrayOf(), 107) + route)
            val nav = ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 144)).navigation()
            // If the navigation result is null or not a ToutiaoNews, launch returns an error
            // before any initialisation.
            val news = nav as? ToutiaoNews
                ?: return ObservableError<Fragment>(Functions.justSupplier(IllegalStateException(StringCodec.decode(byteArrayOf(), 23))))
            
            val app = baseAppComponent.application()
            val config = route.config
            // Any null config value is passed as an empty string rather than being left out.
            news.init(app, config.appId() ?: "", config.appKey() ?: "", config.sdkType() ?: "", AppSettings.env())
            val loader = news.createLoader(config.adCode() ?: "", config.sdkCode() ?: "", config.adType() ?: "", config.promoteId() ?: "", config.listMsg() ?: "", config.relatedMsg() ?: "")
            // The loader is attached to the lifecycle owner before its fragment stream is
            // requested.
            loader.attach(page)
            var single: Observable<Fragment> = loader.fragmentProvider()
            if (retry) {
                // Let the news module wrap every fragment it delivers
                single = single.map { fragment: Fragment -> news.wrap(fragment) }
            }
            return single
        }
    }
}
