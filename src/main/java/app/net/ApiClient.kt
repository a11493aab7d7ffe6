/*
 * Provides one shared ApiClient that, on first access, gives the session manager a client config
 * and attaches services built from it, then lazily assembles a Retrofit instance. The config is
 * set first because each service is constructed from it. Retrofit is built only when retrofit or
 * client is first read.
 */
package app.net

import app.core.network.http.client.factory.HttpClientFactory
import app.net.session.SessionManager
import app.net.api.session.cleanup.CleanupItem
import app.net.api.session.config.ClientConfig
import app.net.api.session.endpoint.ApiEndpoint
import app.net.api.session.handler.RequestHandler
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import runtime.async.core.options.CallAdapterDefaults
import support.http.adapter.factory.RecyclerBase

class ApiClient {

    companion object {

        // 懒加载单例
        private val clientLazy: Lazy<ApiClient> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // The synchronized lazy runs this constructor once even if several threads read
                // instance at the same time.
                ApiClient()
            }

        /** The one client. */
        val instance: ApiClient get() = clientLazy.value

    }

    // 依赖
    private val sessionManager = SessionManager.ensureInitialized()

    /**
     * Runs after sessionManager is assigned, because property initializers declared above an init
     * block execute first.
     */
    init {
        // 注入配置
        sessionManager.config = ClientConfig(
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 3),
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 113)
        )

        // 注入服务
        sessionManager.apply {
            timeClient     = CleanupItem(config, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 11))
            ApiEndpoint(config, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 199))
            cache          = RequestHandler(config, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 202))
        }
    }


    /** The Retrofit that [client] makes, for the services. */
    val retrofit: Retrofit get() = client.value

    // 创建Retrofit
    val client: Lazy<Retrofit> = lazy {
        // Created inside the lazy block, so no HTTP client exists until Retrofit is first needed.
        val okHttpClient = HttpClientFactory.createDynamicKeyClient(true, false)
        Retrofit.Builder()
            .baseUrl(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 158))
            .client(okHttpClient)
            .addCallAdapterFactory(RecyclerBase.createAdapterFactory(CallAdapterDefaults.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
