package core.boot.app.base.attach

import android.app.Application
import android.content.Context
import app.di.mmkv.AppComponentHolder

/** Attaches the Application to the parts that reach the app through AppComponentHolder. */
object AttachHelper {
    @JvmStatic
    fun attach(application: Application, base: Context) {
        AppComponentHolder.init(application)
    }
}
