package app.core.system.context

import android.content.Context
import app.di.mmkv.AppComponentHolder

/** The application context, for the callers that ask this holder for it. */
object ContextHolder {
    @JvmStatic
    fun getContext(): Context = AppComponentHolder.appContext()
}
