/*
 * Holds shared ad routing state in one lazily created instance. It keeps two observable slots, one
 * carrying the current AdSourceList and one carrying a SettingResult, along with string lists, a
 * long-valued map, lists of callbacks and guards, and two flags. Lookups read the list slot on
 * demand, so results reflect whatever value was last set there.
 */
package app.ads.splash.impl

import app.ad.mediation.core.base.model.SettingResult as AdId
import app.ad.feed.model.AdResult
import ad.mediation.config.AdSlotConfig
import ad.mediation.config.AdSourceInfo
import ad.mediation.config.AdSourceList
import io.reactivex.rxjava3.functions.Function as AdProvider
import app.download.model.Callback2
import app.download.model.Response2 as RouteNode
import core.observable.ObservableData

/**
 * 路由配置，支持链式调用。
 */
class RouteBuilder {

    @JvmField
    val preInterceptors = ObservableData<RouteNode<AdSourceList>>()

    @JvmField
    val postInterceptors = ObservableData<RouteNode<AdId>>()

    /**
     * adConfig and sourceData return the same observable as preInterceptors, so a value set
     * through any of these names is seen through all of them; appConfig likewise aliases
     * postInterceptors.
     */
    val adConfig get() = preInterceptors

    val appConfig get() = postInterceptors

    val sourceData get() = preInterceptors

    /** The app config's answer, null until the SDK has handed it over. */
    val payload get() = postInterceptors.getValue()?.data

    @JvmField
    val paths = mutableListOf<String>()

    @JvmField
    val tags = mutableListOf<String>()

    val keywords = mutableListOf<String>()

    val extras = mutableMapOf<String, Long>()

    @JvmField
    internal var routes = mutableListOf<Callback2<AdResult<AdSlotConfig>>>()

    /**
     * Guards are predicates over an AdSourceInfo, kept in the order they were added.
     */
    @JvmField
    internal var guards = mutableListOf<AdProvider<AdSourceInfo, Boolean>>()

    var isActive = false

    var isPending = false

    /**
     * Appends without checking for duplicates and returns this for chaining.
     */
    fun addGuard(guard: AdProvider<AdSourceInfo, Boolean>): RouteBuilder {
        guards.add(guard)
        return this
    }

    /**
     * Overwrites any earlier value under the same key.
     */
    fun putLong(key: String, value: Long): RouteBuilder {
        extras[key] = value
        return this
    }

    /**
     * 在当前的 AdSourceList 中查找 path 对应的项，没有列表时返回 null。
     */
    fun findRoute(path: String): AdSourceInfo? {
        // Yields null when no list is set; otherwise passes on whatever findItem returns for path.
        return peekRoute()?.findItem(path, 0)
    }

    /**
     * 返回 preInterceptors 当前持有的 AdSourceList，未设置时返回 null。
     */
    fun peekRoute(): AdSourceList? {
        return preInterceptors.getValue()?.data
    }

    companion object CenterController {

        /**
         * The default lazy mode is synchronized, so concurrent first calls still create a single
         * RouteBuilder; getInstance, get and instance all return that one.
         */
        private val instanceLazy = lazy {
            RouteBuilder()
        }

        fun getInstance(): RouteBuilder = instanceLazy.value

        /** The instance under the name the flow pages take it by. */
        fun get(): RouteBuilder = getInstance()

        val instance: RouteBuilder
            @JvmName("instance") get() = getInstance()
    }
}
