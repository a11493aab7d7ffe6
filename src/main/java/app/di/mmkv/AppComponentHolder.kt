package app.di.mmkv

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

object AppComponentHolder {
    val mmkvLazy = lazy { MMKV.defaultMMKV() }

    @JvmStatic
    val instance: AppComponentHolder
        get() = this

    @Volatile
    private var component: BaseAppComponent? = null

    /** Sets the component up for [application]; the Application calls it first thing. */
    @JvmStatic
    fun init(application: Application) {
        component = BaseAppComponent(application)
    }

    /** The component; made from the running Application if [init] was not called yet. */
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = component ?: synchronized(this) {
            component ?: BaseAppComponent(currentApplication()).also { component = it }
        }

    @JvmStatic
    fun appContext(): Context = baseAppComponent.appContext()

    /** Whether the device has a connected network. */
    val enabled: Boolean
        get() = app.lib.core.base.util.network.NetworkUtils.isConnected(appContext())

    private fun currentApplication(): Application {
        val thread = Class.forName("android.app.ActivityThread")
        return thread.getMethod("currentApplication").invoke(null) as Application?
            ?: throw IllegalStateException("AppComponentHolder used before the Application started")
    }
}

/** The same component, for the callers that import it on its own. */
val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
