/*
 * Holds the app's remote configuration in a LiveData and refreshes it either from a gateway
 * response or from a signed device-parameter fetch. fetchSession applies a gateway payload only
 * while no configuration with content is in force. update(instant) either restarts the refresh at
 * once, or first tries the gateway and falls back to launchRefresh when the response is missing,
 * stale or empty. Both paths store through storeSession on the main dispatcher, which sets the
 * config and the refresh time together, while refreshJob marks a fetch as running.
 */
package app.online.config

import app.logging.AdEventLogger as Logger
import app.core.common.network.HttpClientFactory
import app.core.remote.gateway.RemoteGateway
import app.core.remote.gateway.RemoteResponse
import app.net.intercept.ResponseUnwrapInterceptor as ConfigInterceptor
import app.online.config.json.ConfigFieldNamingStrategy
import com.google.gson.Gson
import common.util.json.JsonUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object SessionManager {
    /** The manager itself, for the callers that ask for its instance. */
    val instance: SessionManager get() = this
    /**
     * Decoded once when the object is initialised; every ConfigApi call resolves against it.
     */
    private val baseUrl = decodeSessionString(byteArrayOf(), 35)
    val emptySession: AppConfig = AppConfig()
    /**
     * 45 minutes, or 2,700,000 ms, is the greatest age at which update accepts a gateway response.
     */
    private val refreshWindow: Lazy<Long> = lazy {
        TimeUnit.MINUTES.toMillis(45)
    }

    /**
     * Built on first access; Rx calls run on the io scheduler, and Gson maps JSON names through
     * ConfigFieldNamingStrategy.
     */
    internal val apiService: Lazy<ConfigApi> = lazy {
        val okClient: OkHttpClient = HttpClientFactory.create(true, true).newBuilder()
            .addInterceptor(ConfigInterceptor())
            .build()
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)

        val baseRetrofit = retrofitBuilder.addCallAdapterFactory(
            RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
        )
            .addConverterFactory(GsonConverterFactory.create(Gson().newBuilder().setFieldNamingStrategy(ConfigFieldNamingStrategy()).create()))
            .client(okClient)
            .build()

        baseRetrofit.create(ConfigApi::class.java)
    }

    /**
     * Starts at emptySession, so readers get an object before any fetch completes.
     */
    private val sessionState: MutableLiveData<AppConfig> = MutableLiveData(emptySession)
    /**
     * Has no value until the first successful store.
     */
    val lastRefreshTime: MutableLiveData<Long> = MutableLiveData()
    /**
     * update treats a job that is not disposed as a fetch in progress.
     */
    internal var refreshJob: Disposable? = null

    /** The running fetch, as the fetch's last step clears it. */
    var pendingTask: Disposable?
        get() = refreshJob
        set(value) {
            refreshJob = value
        }

    init {
        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 32)
    }

    /**
     * LiveData.setValue must run on the main thread, which is why both fetch paths launch this on
     * Dispatchers.Main; the lock also orders it against getSessionMap and currentConfig.
     */
    @Synchronized
    private fun storeSession(cfg: AppConfig) {
        sessionState.value = cfg
        lastRefreshTime.value = System.currentTimeMillis()
    }

    /** storeSession in the two-argument form the fetch's steps call. */
    fun storeSession(manager: SessionManager, cfg: AppConfig) = manager.storeSession(cfg)

    /** The manager's log, as the fetch's steps name it. */
    fun openPreferences(): Logger.Logger = logger()

    /**
     * Because of onErrorComplete, a failed fetch ends in the completion branch and its debug log.
     */
    fun fetchSession() {
        logger().info(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 247))
        val source = RemoteGateway.api().fetch(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 179))
        val subscribed = source.onErrorComplete()
        subscribed.subscribeBy(
            { e: Throwable ->
                logger().error(e, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 78))
            },
            {
                logger().debug(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 134))
            },
            { response: RemoteResponse ->
                val current = currentConfig()
                // The `!= true` test also counts a null config as empty; a config that has content
                // is kept and the payload is dropped.
                if (current?.hasAnyConfig() != true) {
                    val parsed = JsonUtils.fromJson(response.payload, AppConfig::class.java)
                    if (parsed != null && parsed.hasAnyConfig()) {
                        // The store is posted, so the log line below can run before the value
                        // changes.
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

    /**
     * With instant false and a job running it returns; with instant true it disposes any job and
     * relaunches; otherwise it tries the gateway first.
     */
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

        // This subscription is not kept in refreshJob, so it does not block a later update.
        val source = RemoteGateway.api().fetch(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 206))
        val subscribed = source.onErrorComplete()
        // Errors are ignored here; an empty or stale response falls back to launchRefresh().
        subscribed.subscribeBy(
            { _: Throwable -> },
            {
                // Reached when the gateway emits nothing, including after an error turned into
                // completion.
                launchRefresh()
            },
            { response: RemoteResponse ->
                val age = Math.abs(response.timestamp - System.currentTimeMillis())
                var applied = false
                if (age < refreshWindow.value && currentConfig()?.hasAnyConfig() != true) {
                    val parsed = JsonUtils.fromJson(response.payload, AppConfig::class.java)
                    if (parsed != null && parsed.hasAnyConfig()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            storeSession(parsed)
                        }
                        logger().info(decodeSessionString(byteArrayOf(), 63, 24))
                        applied = true
                    }
                }
                // Stays false when the response is stale, a config is already held, or the payload
                // has no content.
                if (!applied) {
                    launchRefresh()
                }
            }
        )
    }

    /**
     * Gives "" both when the key is absent and when there is no map.
     */
    fun lookupSessionValue(key: String): String {
        return getSessionMap()?.get(key) ?: ""
    }

    fun logger(): Logger.Logger =
        Logger.withTag(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 7))

    // Undoes the chained XOR of inline string bytes: from lastIndex down to 1 each byte
    // is XORed with its predecessor, then the first byte is XORed with the key.
    private fun decodeSessionString(bytes: ByteArray, key: Int, lastIndex: Int = bytes.size - 1): String {
        // Walking from the end means each byte is XORed with a predecessor that is still encoded;
        // the array is changed in place.
        var i = lastIndex
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()

        return String(bytes, Charsets.UTF_8)
    }

    private fun launchRefresh() {
        // Runs on the default dispatcher; refreshJob is cleared first so update no longer sees the
        // previous job as running.
        GlobalScope.launch {
            refreshJob = null
            // The signed parameter string travels to the fetch in the ObjectRef.
            ConfigFetchContinuation(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = signParams(buildDeviceParams()) }).fetch()
        }
    }

    /**
     * Null only when the LiveData itself holds null.
     */
    @Synchronized
    fun getSessionMap(): Map<String, String>? = sessionState.value?.params

    /**
     * Falls back to emptySession, so callers get null only if emptySession does.
     */
    @Synchronized
    fun currentConfig(): AppConfig? = sessionState.value ?: emptySession

    /** The current config as it changes (OnlineConfigRepository). */
    val configLiveData: androidx.lifecycle.LiveData<AppConfig> get() = sessionState

    /** The manager itself, for the callers that name it so. */
    val sharedInstance: SessionManager get() = this

    /**
     * The `instance` property already compiles to getInstance() on the JVM, so this function takes
     * another JVM name to avoid the clash.
     */
    @JvmName("currentInstance")
    fun getInstance(): SessionManager = this

    /**
     * Passes straight to update, so the same running-job rules apply.
     */
    fun load(instant: Boolean) = update(instant)

    /** The configuration in force: [currentConfig]. */
    fun currentSession(): AppConfig? = currentConfig()

    /** The current configuration, as the ad gates ask for it. */
    fun getCurrentSession(): AppConfig? = currentConfig()
}
