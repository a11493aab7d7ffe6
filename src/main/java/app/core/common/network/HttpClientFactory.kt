package app.core.common.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** The app's HTTP clients: with [enableLog] requests go to the log, with [response] their bodies too. */
object HttpClientFactory {
    fun create(enableLog: Boolean, response: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (enableLog) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(
                if (response) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC))
        }
        return builder.build()
    }

    fun createClient(enableLog: Boolean, response: Boolean): OkHttpClient = create(enableLog, response)

    fun createDynamicKeyClient(enableLog: Boolean, response: Boolean): OkHttpClient = create(enableLog, response)

    /** Adjusts a service's Retrofit builder before the service is made, when one is installed. */
    interface Customizer {
        fun register(service: Class<*>, builder: Retrofit.Builder)
    }

    var customizer: Customizer? = null
}
