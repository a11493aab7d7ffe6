package app.diagnostics.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.ads.splash.impl.RouteBuilder
import app.logging.AdEventLogger
import core.observable.ObservableData
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app as the rest of the code sees it: the ids it was set up with ([Config]), its
 * package and name, this install's device id, the previous launch time, how many
 * activities are started, and the switches that the online configuration sets.
 * The Application (BaseApplication) calls [init] first thing.
 */
object AppProxy {

    /** The ids the app was built with, handed to [init]. */
    class Config(
        val appId: String,
        val projectId: String,
        val channel: String,
        val appKey: String,
        val lsn: String
    ) {
        /** Clears the SDK's configs fetched under these ids (ad sources and app config), so that an update starts from none. */
        fun clear() {
            RouteBuilder.instance.adConfig.postValue(null)
            RouteBuilder.instance.appConfig.postValue(null)
        }
    }

    /** The state of the SDK's app config: pending until its answer is in, then a success or a failure. */
    object AppCfgState {
        val isSuccess: Boolean get() = RouteBuilder.instance.appConfig.getValue()?.isSuccess == true
        val isFailure: Boolean get() = RouteBuilder.instance.appConfig.getValue()?.let { !it.isSuccess } ?: false
    }

    @JvmStatic
    val appCfgState: AppCfgState get() = AppCfgState

    /** Whether the next SDK config update (SdkConfigUpdateWork) clears the configs first. */
    @JvmStatic
    @Volatile
    var clearConfigOnUpdate = false

    /** The proxy's own logger. */
    @JvmStatic
    val logger: AdEventLogger.Logger = AdEventLogger.get("AppProxy")

    /** The logger the work scheduler writes to. */
    @JvmStatic
    fun createProvider(): AdEventLogger.Logger = logger

    /** Calls written as AppProxy.Companion.instance. */
    object Companion {
        val instance: AppProxy
            get() = AppProxy
    }

    private const val PREFS = "app_proxy"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_LAST_TIME = "last_time"

    private var application: Application? = null
    private var configRef: Config? = null
    private var deviceIdRef: String? = null

    /** Whether [init] has run. */
    @JvmStatic
    @Volatile
    var initialized = false
        private set

    /** How many activities are started now (0 when the app is in the background). */
    @JvmStatic
    val startedCount = AtomicInteger()

    /** When the app was launched before this launch, in ms (0 on the first launch). */
    @JvmStatic
    @Volatile
    var lastTime = 0L
        private set

    /** Set by the online configuration once it is in. */
    @JvmStatic
    @Volatile
    var isReady = false

    /** Posted once the app may set its parts up; the initializers (app.startup.BaseInitializer) wait for it. */
    @JvmStatic
    val readyFlag = ObservableData<Boolean>()

    /** Called once the launcher's start check is through: lets what waits for [readyFlag] run. */
    @JvmStatic
    fun runPending() {
        readyFlag.postValue(true)
    }

    /** Set by the online configuration: the restricted mode, without ads and rewards. */
    @JvmStatic
    @Volatile
    var startLrAllowed = false

    /** Whether the restricted mode is on. */
    @JvmStatic
    fun isRestricted(): Boolean = startLrAllowed

    @JvmStatic
    @Synchronized
    fun init(app: Application, config: Config) {
        if (application === app) return // once an Application; a test host makes one a test
        application = app
        configRef = config
        deviceIdRef = null
        startedCount.set(0)
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        lastTime = prefs.getLong(KEY_LAST_TIME, 0L)
        prefs.edit().putLong(KEY_LAST_TIME, System.currentTimeMillis()).apply()
        app.registerActivityLifecycleCallbacks(StartCounter)
        initialized = true
    }

    @JvmStatic
    fun getInstance(): AppProxy = this

    val instance: AppProxy
        @JvmName("instance") get() = this

    val config: Config
        get() = configRef ?: throw IllegalStateException("AppProxy.init has not run")

    private val app: Application
        get() = application ?: throw IllegalStateException("AppProxy.init has not run")

    /** Whether an activity of the app is started. */
    @JvmStatic
    val isStarted: Boolean
        get() = startedCount.get() > 0

    @JvmStatic
    fun isStartLrAllowed(): Boolean = startLrAllowed

    val isStartLrAllowed: Boolean
        @JvmName("startLrAllowedValue") get() = startLrAllowed

    val packageName: String
        get() = app.packageName

    @JvmStatic
    @JvmName("packageNameOf")
    fun getPackageName(): String = packageName

    /** The app's label. */
    @JvmStatic
    val appNameLazy: Lazy<String> = lazy { app.applicationInfo.loadLabel(app.packageManager).toString() }

    val appId: String
        get() = config.appId

    val projectId: String
        get() = config.projectId

    @JvmStatic
    @JvmName("projectIdOf")
    fun getProjectId(): String = projectId

    val channel: String
        get() = config.channel

    @JvmStatic
    @JvmName("channelOf")
    fun getChannel(): String = channel

    val lsn: String
        get() = config.lsn

    @JvmStatic
    @JvmName("lsnOf")
    fun getLsn(): String = lsn

    /** This install's id: made once, then kept in the app's preferences. */
    val deviceId: String
        @Synchronized get() {
            deviceIdRef?.let { return it }
            val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val id = prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString(KEY_DEVICE_ID, it).apply()
            }
            deviceIdRef = id
            return id
        }

    /** The OAID; the OAID SDK is not part of this build, so there is none. */
    @JvmStatic
    fun getOaid(): String = ""

    private object StartCounter : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
