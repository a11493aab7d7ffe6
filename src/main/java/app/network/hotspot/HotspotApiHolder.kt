/*
 * Builds the HotspotApi Retrofit service lazily and exposes its hotspot call through the nested
 * api object. The decoded base URL gets a trailing slash when it lacks one. Gson conversion, a
 * reactive call adapter on the default scheduler and a shared HTTP client are then attached.
 */
package app.network.hotspot

import adapter.http.call.factory.ReactiveCallAdapterFactory
import app.util.coroutine.CoroutineUtils
import app.net.http.client.config.factory.HttpClientFactory
import json.support.provider.GsonProvider
import reactive.stream.api.scheduling.SchedulerHolder
import app.crypto.StringCipher
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HotspotApiHolder {

    val service: Lazy<HotspotApi> = CoroutineUtils.lazy {
        var baseUrl = StringCipher.decode(byteArrayOf(), 29)
        Retrofit.Builder().apply {
            // Retrofit requires a base URL that ends in a slash, so host/v1 becomes host/v1/.
            if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
                baseUrl = "$baseUrl/"
            }
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create(GsonProvider.create()))
            addCallAdapterFactory(ReactiveCallAdapterFactory.create(SchedulerHolder.DEFAULT))
            client(HttpClientFactory.createClient(true, true))
            // An installed customizer may adjust the builder before the service is created
            HttpClientFactory.customizer?.register(HotspotApi::class.java, this)
        }.build().create(HotspotApi::class.java)
    }

    // The form SearchViewModel calls: HotspotApiHolder.api.getHotwords().
    object api {
        /**
         * Reading service.value builds the service on first use.
         */
        fun getHotwords() = service.value.fetchHotspot()
    }
}
