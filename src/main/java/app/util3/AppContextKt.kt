package app.util3

import android.app.Application
import app.di.mmkv.AppComponentHolder

/** The application, as the app manager's size page asks for it. */
object AppContextKt {
    @JvmStatic
    fun application(): Application = AppComponentHolder.appContext().applicationContext as Application
}
