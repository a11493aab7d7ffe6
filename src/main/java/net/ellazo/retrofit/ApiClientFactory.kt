/*
 * Builds Retrofit service proxies on OkHttp clients that share one dispatcher, bypass any proxy,
 * cache responses on disk, add a header carrying the device SDK level to each request, and log
 * full bodies. The caller's builder hook runs after these defaults, so it can override them.
 */
package net.ellazo.retrofit

import app.crypto.StringCipher
import net.ellazo.callback.AdEntry
import net.ellazo.retrofit.adapter.AdapterFactory
import app.storage.AppContext
import app.crypto.StringCipher as ByteStringDecoder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiClientFactory {
    /**
     * Created on first use and then reused by every client that create builds, so all their calls
     * queue and run under one set of concurrency limits.
     */
    private val dispatcher by lazy {
        Dispatcher()
    }

    fun <T> create(url: String, service: Class<T>, action: AdEntry<OkHttpClient.Builder>?): T {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.dispatcher(dispatcher)
        // Every URI gets a direct connection, so system proxy settings are ignored.
        clientBuilder.proxySelector(NoProxySelector())

        val cahFile = File(AppContext.getContext().cacheDir,
            StringCipher.decode(byteArrayOf(),212))
        // 10L * 1024 * 1024 = 10,485,760 bytes, kept under the app's cache directory.
        clientBuilder.cache(Cache(cahFile, 10L * 1024 * 1024))
        
        // On API level 33 the value ends in "33;" after the decoded prefix.
        val rawData = "${StringCipher.decode(byteArrayOf(), 18)}${android.os.Build.VERSION.SDK_INT};"
        clientBuilder.addInterceptor(HeaderInterceptor(rawData))

        clientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(5, TimeUnit.MINUTES)
        clientBuilder.retryOnConnectionFailure(true)

        val interceptor = HttpLoggingInterceptor(HttpLogger())
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        clientBuilder.addInterceptor(interceptor)
        // Runs after all defaults, so the hook can replace timeouts or the cache, and any
        // interceptor it adds comes after the logger.
        action?.accept(clientBuilder)

        val client = clientBuilder.build()
        // Retrofit tries call adapter factories in the order they were added, so RxJava3 on the io
        // scheduler takes Rx return types and AdapterFactory gets the rest.
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(AdapterFactory(null))
        val retrofit = builder.build()
        return retrofit.create(service)
    }


    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value sends the request unchanged; otherwise header() replaces any existing
            // value under that name.
            if (headerValue.isNotEmpty()) {
                val newRequest = request.newBuilder()
                    .header(ByteStringDecoder.decode(byteArrayOf(), 129),headerValue)
                    .method(request.method, request.body)
                    .build()
                return chain.proceed(newRequest)
            }
            return chain.proceed(request)
        }
    }

    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }
}
