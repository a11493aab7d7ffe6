package app.di.mmkv

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/**
 * The app-wide component: the Application (under the names its callers use) and the
 * shared Gson. Made once by [AppComponentHolder].
 */
class BaseAppComponent(@JvmField val application: Application) {

    val context: Context
        get() = application

    val appContext: Context
        get() = application

    val gson: Gson by lazy { Gson() }

    fun application(): Application = application

    fun context(): Context = application

    /** The context that the tab-hiding checks read their settings from (the tab container's name). */
    fun config(): Context = application

    @JvmName("context0")
    fun getContext(): Context = application

    fun appContext(): Context = application

    @JvmName("appContext0")
    fun getAppContext(): Context = application

    fun gson(): Gson = gson

    /** The context that pages are started from. */
    fun navigation(): Context = application

    /** The feature component: what the pages ask for their links (app.navigation.RequestCodeProvider). */
    fun featureComponent(): Any = app.navigation.FeatureComponent
}
