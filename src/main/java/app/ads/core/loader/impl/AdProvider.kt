/*
 * Forwards ad requests to a held loader and turns many caller-specific call shapes into the four
 * loader methods. Each interface method reads the held value once. When none is held, it logs or
 * reports an ERROR result and returns false or null instead of throwing. The load helpers build an
 * AdSlotConfig, wrap an Activity or ViewGroup in a state host where needed, and all end in
 * resolve. One shared instance comes from the companion, and until a loader is placed in it every
 * request fails.
 */
package app.ads.core.loader.impl

import android.app.Activity
import android.view.ViewGroup
import app.cache.holder.Holder
import app.download.model.Callback2
import app.view.host.HostListener
import app.view.host.ViewHost
import app.ad.feed.model.AdResult
import app.ad.feed.model.AnyAdResult
import ad.mediation.config.AdSlotConfig
import app.ui.state.host.ActivityStateHost
import app.ui.state.host.ViewGroupStateHost
import app.ui.state.view.ViewFactory
import app.crypto.StringCipher as ByteStringDecoder
import app.util.coroutine.CoroutineUtils
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.StringCipher
import app.ads.splash.impl.RouteHandler as AdLoader
import app.ads.api.core.route.AdResultCallback as ResourceIds
import androidx.lifecycle.LifecycleOwner as PlayerHost

/**
 * Each override copies this.value into a local before the null check, so the check and the call
 * see the same object even if the held value changes meanwhile.
 */
class AdProvider : Holder<AdLoader>(), AdLoader { // / 广告
    // / 是否可以处理
    override fun canHandle(adPointId: String, onResultAvailable: Callback2<AdResult<AdSlotConfig>>) : Boolean {
        // Logged before the delegate check, so a request is recorded even when no loader is held.
        AdManager.info(
            ByteStringDecoder.decode(byteArrayOf(), 47),
            StringCipher.decode(byteArrayOf(), 197) + adPointId
        )
        val adManagerWrapper = this.value
        if (adManagerWrapper == null) {
            // A missing loader is reported through the callback as an ERROR for a fresh
            // AdSlotConfig of the point id, as well as by the false return, so callers waiting
            // only on the callback still get an answer.
            onResultAvailable.accept(
                AdResult(
                    AdSlotConfig(adPointId),
                    AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 238)
                )
            )
            return false
        }
        return adManagerWrapper.canHandle(adPointId, onResultAvailable)
    }

    // / 用户是否授权
    override fun confirm(authorized: Boolean) : Boolean {
        val adManagerWrapper = this.value
        // Unlike canHandle and resolve, this path has no callback, so the failure is only logged
        // and returned as false.
        if (adManagerWrapper == null) {
            AdManager.info(
                StringCipher.decode(byteArrayOf(), 200),
                StringCipher.decode(byteArrayOf(), 249)
            )
            return false
        }
        return adManagerWrapper.confirm(authorized)
    }

    /**
     * @param adPointId 广告点id
     * @return 是否支持展示此广告
     */
    override fun validate(adPointId: String) : Boolean {
        val adManagerWrapper = this.value
        // As in confirm, a missing loader means a log line and false, and the one-argument
        // canHandle and isAdEnabled pass that false on unchanged.
        if (adManagerWrapper == null) {
            AdManager.info(
                StringCipher.decode(byteArrayOf(), 4),
                ByteStringDecoder.decode(byteArrayOf(), 254)
            )
            return false
        }
        return adManagerWrapper.validate(adPointId)
    }

    // / 处理广告
    override fun resolve(
        config: AdSlotConfig,
        viewHost: ViewHost,
        onResultAvailable: Callback2<AdResult<AdSlotConfig>>,
    ): HostListener? {
        // Logs the whole config through its string form before delegation.
        AdManager.info(
            StringCipher.decode(byteArrayOf(), 10),
            StringCipher.decode(byteArrayOf(), 33) + config
        )
        val adManagerWrapper = this.value
        if (adManagerWrapper == null) {
            // Reports ERROR with the given config itself, then returns null, so a failed request
            // yields no HostListener.
            onResultAvailable.accept(
                AdResult(
                    config,
                    AdStatus.ERROR,
                    ByteStringDecoder.decode(byteArrayOf(), 4)
                )
            )
            return null
        }
        // The delegate gets the callback wrapped in ResourceIds rather than the raw Callback2.
        return adManagerWrapper.resolve(
            config,
            viewHost,
            ResourceIds(onResultAvailable)
        )
    }

    // The one-argument forms its callers use: whether the place's ad can be shown.
    fun canHandle(adPointId: String): Boolean = validate(adPointId)

    /**
     * Like the one-argument canHandle, this only calls validate, so there is no point-id log and
     * no callback, unlike the two-argument canHandle.
     */
    fun isAdEnabled(adPointId: String): Boolean = validate(adPointId)

    // / 开屏预加载
    fun preloadAd(
        adPointId: String,
    ) : Boolean {
        // Results go to AppContainer.callback, not to the caller, who only sees the boolean from
        // canHandle, which is false when no loader is held.
        return canHandle(adPointId, AppContainer.callback)
    }

    // / 开屏加载广告
    fun loadSplashAd(
        adPointId: String,
        activity: Activity,
        playerHost: PlayerHost,
        onResultAvailable: Callback2<AdResult<AdSlotConfig>>,
    ): HostListener? {
        // The Activity becomes an ActivityStateHost and playerHost rides in the config.
        return resolve(
            AdSlotConfig(
                adPointId,
                playerHost
            ), ActivityStateHost(activity), onResultAvailable
        )
    }

    // / banner 加载广告
    fun loadBannerAd(
        adPointId: String,
        adContainer: ViewGroup,
        playerHost: PlayerHost,
        onResultAvailable: Callback2<AdResult<AdSlotConfig>>,
    ): HostListener? {
        // The container becomes a ViewGroupStateHost; otherwise this matches loadSplashAd.
        return resolve(
            AdSlotConfig(
                adPointId,
                playerHost
            ), ViewGroupStateHost(adContainer), onResultAvailable
        )
    }

    // The H5 page's forms: a page that may be gone, and a callback of any value.
    @JvmName("loadSplashAdForPage")
    fun loadSplashAd(
        adPointId: String,
        activity: Activity?,
        playerHost: PlayerHost?,
        onResultAvailable: Callback2<Any?>,
    ): HostListener? {
        // A missing Activity ends the call with null before resolve, so neither the log nor the
        // callback happens, while a null playerHost is still passed into the config.
        if (activity == null) return null
        // The lambda forwards each typed result to the untyped callback.
        return resolve(AdSlotConfig(adPointId, playerHost), ActivityStateHost(activity)) { onResultAvailable.accept(it) }
    }

    /**
     * Both banner overloads erase to the same JVM signature because Callback2's type argument is
     * dropped, so the JVM name keeps them apart, as loadSplashAdForPage does for the splash pair.
     */
    @JvmName("loadBannerAdForPage")
    fun loadBannerAd(
        adPointId: String,
        adContainer: ViewGroup,
        playerHost: PlayerHost,
        onResultAvailable: Callback2<Any?>,
    ): HostListener? = resolve(AdSlotConfig(adPointId, playerHost), ViewGroupStateHost(adContainer)) { onResultAvailable.accept(it) }

    // / 信息流 加载广告
    fun loadNativeAd(
        adPointId: String,
        viewHost: ViewHost,
        playerHost: PlayerHost,
        /**
         * 真正开始获取广告的时候调脚这个函数
         */
        onConfigAvailable: Callback2<AdSlotConfig>,

        onResultAvailable: Callback2<AdResult<AdSlotConfig>>,
    ): HostListener? {
        val config = AdSlotConfig(adPointId, playerHost)
        // The config is handed out before resolve runs, so the caller holds it even if resolve
        // fails at once for lack of a loader.
        onConfigAvailable.accept(config)
        return resolve(
            config,
            viewHost,
            onResultAvailable
        )
    }

    // / 其他 加载广告
    fun loadAd(
        adPointId: String,
        viewHost: ViewHost,
        playerHost: PlayerHost? = null,
        viewFactory: ViewFactory? = null,

        width: Int = 320,
        height: Int = 0,
        onResultAvailable: Callback2<AdResult<AdSlotConfig>>,
    ): HostListener? {
        val config = AdSlotConfig(adPointId, playerHost, viewFactory)
        // Width is stored in count and height in index; with the defaults, loadAd(id, host,
        // onResultAvailable = cb) resolves a config with count 320 and index 0.
        config.count = width
        config.index = height
        return resolve(
            config,
            viewHost,
            onResultAvailable
        )
    }

    // The form of the unlock page: a result of any config, passed as callback.
    @JvmName("loadAdForAnyResult")
    fun loadAd(
        adPointId: String,
        viewHost: ViewHost,
        playerHost: PlayerHost?,
        viewFactory: ViewFactory?,
        callback: Callback2<AnyAdResult>,
    ): HostListener? = loadAd(adPointId, viewHost, playerHost, viewFactory, onResultAvailable = { callback.accept(it) })

    // The same under the name the red pack page hands its callback by.
    @JvmName("loadAdForPage")
    fun loadAd(
        adPointId: String,
        viewHost: ViewHost,
        playerHost: PlayerHost?,
        viewFactory: ViewFactory? = null,
        renderFailedObserver: Callback2<AnyAdResult>,
        width: Int = 320,
    ): HostListener? = loadAd(adPointId, viewHost, playerHost, viewFactory, width, onResultAvailable = { renderFailedObserver.accept(it) })

    // The form of the article ads: a place's ad into a box, its result to stateCallback.
    fun loadAd(
        adPointId: String,
        viewHost: ViewHost,
        stateCallback: Callback2<AnyAdResult>,
    ): HostListener? = loadAd(adPointId, viewHost, null, null, callback = stateCallback)

    // The ad list cell's form (app.ad.feed.nativead.NativeAdAdapter): a place's ad drawn with a template, any result to consumer.
    fun loadNative(
        placementId: String,
        hostBinder: ViewHost,
        renderer: PlayerHost?,
        template: ViewFactory?,
        consumer: Callback2<Any?>,
    ): HostListener? = loadAd(placementId, hostBinder, renderer, template, onResultAvailable = { consumer.accept(it) })

    /**
     * Both instance and getInstance read the same holder, so Kotlin and Java callers share one
     * AdProvider.
     */
    companion object {
        val instance: AdProvider
            get() = instanceHolder.value

        // The form its Kotlin callers use (Java's is the property's getter).
        @JvmName("provider")
        fun getInstance(): AdProvider = instance

        // Wraps the constructor call in CoroutineUtils.lazyInstance, and instance reads its value
        // on every access.
        private val instanceHolder = CoroutineUtils.lazyInstance { AdProvider() }

        // Runs once during the companion's initialisation, after instanceHolder is set up, since
        // initialisers run in declaration order.
        init {
            // decoded value is discarded
            StringCipher.decode(byteArrayOf(), 5)
        }
    }
}
