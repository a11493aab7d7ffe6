package app.online.config

import app.core.common.logging.Logger
import app.core.common.network.HttpClientFactory
import app.core.remote.gateway.RemoteGateway
import app.core.remote.gateway.RemoteResponse
import app.online.config.interceptor.ConfigInterceptor
import app.online.config.json.ConfigFieldNamingStrategy
import com.google.gson.Gson
import common.util.json.JsonUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as OooOOOo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object SessionManager {
    private val baseUrl = decodeSessionString(byteArrayOf(), 35)
    val emptySession: AppConfig = AppConfig()
    private val refreshWindow: Lazy<Long> = lazy {
        TimeUnit.MINUTES.toMillis(45)
    }

    private val apiService: Lazy<ConfigApi> = lazy {
        val okClient: OkHttpClient = HttpClientFactory.create(true, true).newBuilder()
            .addInterceptor(ConfigInterceptor())
            .build()
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)

        val baseRetrofit = retrofitBuilder.addCallAdapterFactory(
            ooOOOooo.O0o0o.O0o0o.O0o0o.oo0ooo0_2.O0o0o(o00o0Ooo.O0o0o.O0o0o.oOO0O00O.O0o0o.o00OoO0_3)
        )
            .addConverterFactory(GsonConverterFactory.create(Gson().newBuilder().setFieldNamingStrategy(ConfigFieldNamingStrategy()).create()))
            .client(okClient)
            .build()

        baseRetrofit.create(ConfigApi::class.java)
    }

    private val sessionState: OooOOOo<AppConfig> = OooOOOo(emptySession)
    private val lastRefreshTime: OooOOOo<Long> = OooOOOo()
    private var refreshJob: o00o0Ooo.O0o0o.O0o0o.o00OoO0.o0OOOO00? = null

    init {
        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 32)
    }

    @Synchronized
    private fun storeSession(cfg: AppConfig) {
        sessionState.oOOoOO0O(cfg)
        lastRefreshTime.oOOoOO0O(System.currentTimeMillis())
    }

    fun fetchSession() {
        logger().info(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 247))
        val source = RemoteGateway.api().fetch(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 179))
        val scheduler = o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.ooO0oO0o
        val subscribed = o00o0Ooo.O0o0o.O0o0o.oOO00oo.oOO00oo.o00OoO0.o00OoO0(source, scheduler)
        o00o0Ooo.O0o0o.O0o0o.ooO0oO0o.O0o0o.o0ooO0Oo(
            subscribed,
            { e: Throwable ->
                logger().error(e, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 78))
            },
            {
                logger().debug(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 134))
            },
            { response: RemoteResponse ->
                val current = currentConfig()
                if (current?.isValid() != true) {
                    val parsed = JsonUtils.fromJson(response.payload, AppConfig::class.java)
                    if (parsed != null && parsed.isValid()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            storeSession(parsed)
                        }
                        logger().info(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 214))
                    } else {
                        logger().debug(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 209))
                    }
                } else {
                    logger().debug(decodeSessionString(byteArrayOf(), 72, 32))
                }
            }
        )
    }

    fun update(instant: Boolean) {
        if (refreshJob?.isDisposed == false) {
            logger().info(decodeSessionString(byteArrayOf(), 123, 10))
            if (!instant) {
                return
            }
        }

        if (instant) {
            refreshJob?.dispose()
            refreshJob = null

            if (instant) {
                launchRefresh()
            }
            return
        }

        val source = RemoteGateway.api().fetch(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 206))
        val scheduler = o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.ooO0oO0o
        val subscribed = o00o0Ooo.O0o0o.O0o0o.oOO00oo.oOO00oo.o00OoO0.o00OoO0(source, scheduler)
        // Errors are ignored here; an empty or stale response falls back to launchRefresh().
        o00o0Ooo.O0o0o.O0o0o.ooO0oO0o.O0o0o.o0ooO0Oo(
            subscribed,
            { _: Throwable -> },
            {
                launchRefresh()
            },
            { response: RemoteResponse ->
                val age = Math.abs(response.timestamp - System.currentTimeMillis())
                var applied = false
                if (age < refreshWindow.value && currentConfig()?.isValid() != true) {
                    val parsed = JsonUtils.fromJson(response.payload, AppConfig::class.java)
                    if (parsed != null && parsed.isValid()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            storeSession(parsed)
                        }
                        logger().info(decodeSessionString(byteArrayOf(), 63, 24))
                        applied = true
                    }
                }
                if (!applied) {
                    launchRefresh()
                }
            }
        )
    }

    fun lookupSessionValue(key: String): String {
        return getSessionMap()?.get(key) ?: ""
    }

    fun logger(): Logger.Tagged =
        Logger.withTag(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 7))

    // Undoes the chained XOR of inline string bytes: from lastIndex down to 1 each byte
    // is XORed with its predecessor, then the first byte is XORed with the key.
    private fun decodeSessionString(bytes: ByteArray, key: Int, lastIndex: Int = bytes.size - 1): String {
        var i = lastIndex
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()

        return String(bytes, Charsets.UTF_8)
    }

    private fun launchRefresh() {
        GlobalScope.launch {
            refreshJob = null
        }
    }

    @Synchronized
    fun getSessionMap(): Map<String, String>? = sessionState.o0ooO0Oo()?.getParams()

    @Synchronized
    fun currentConfig(): AppConfig? = sessionState.o0ooO0Oo() ?: emptySession
}
