package app.storage

import android.app.Application
import android.content.Context
import app.di.mmkv.AppComponentHolder

/**
 * Holds the global [Application] instance.
 */
object AppContext {
    val application: Application
        get() = AppComponentHolder.baseAppComponent.application

    val context: Context
        @JvmName("context") get() = application

    // The forms its callers use: AppContext.getContext(), AppContext.getInstance().
    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun getInstance(): Application = application
}
