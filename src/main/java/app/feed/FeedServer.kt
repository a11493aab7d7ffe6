package app.feed

import app.device.DeviceInfo
import app.config.di.AppModule
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.atomic.AtomicReference

// The feed server's page source (ItemSource) and what it asks the server with.

/** A row of the feed server's page. */
typealias FeedEntry = CpuItemBase

/** A page answer's rows. */
typealias EntryListMapper = ItemListMapper

/** The feed server's answer to the channel list request. */
typealias ItemsResult = ApiResponse<List<StatusItem>>

/**
 * The feed server's page API, as ItemSource calls it. The server's paths and parameter names are in no file (hidden),
 * so no request is made: [Hidden] answers so, and a request stops there.
 */
interface FeedServerApi {
    fun loadEntries(userId: String, token: String, filter: String, clientId: String, clientVersion: String, locale: String): Single<FeedResult>

    fun loadItems(userId: String, token: String, clientId: String, clientVersion: String, locale: String): Single<ItemsResult>

    object Hidden : FeedServerApi {
        private fun <T : Any> stop(): Single<T> = Single.error(UnsupportedOperationException("feed server paths are hidden"))

        override fun loadEntries(userId: String, token: String, filter: String, clientId: String, clientVersion: String, locale: String) =
            stop<FeedResult>()

        override fun loadItems(userId: String, token: String, clientId: String, clientVersion: String, locale: String) = stop<ItemsResult>()
    }
}

/** An answer's channel list, kept as the list that ItemSource serves next time. */
object StatusListMapper : Function<ItemsResult, List<StatusItem>> {
    override fun apply(t: ItemsResult): List<StatusItem> = t.data.orEmpty().also { FeedRepository.itemCache.set(it) }
}

/** The feed server: its API, the app's id and version that requests carry, and the channel list it last gave. */
class FeedRepository(private val api: FeedServerApi) {
    typealias PageSource = ApiHolder.PageApi

    fun api(): FeedServerApi = api

    fun clientId(): String = DeviceInfo.appId()

    fun clientVersion(): String = AppModule.instance.featureFlagsLazy.value.getAppVersion()

    companion object {
        @JvmStatic
        var instance = FeedRepository(FeedServerApi.Hidden)

        @JvmField
        val itemCache = AtomicReference<List<StatusItem>?>()
    }
}
