@file:JvmName("AppContextFunctions")
package app.util3

import android.content.Context
import app.di.mmkv.AppComponentHolder

/** The application context. */
fun getAppContext(): Context = AppComponentHolder.appContext()

/** The same context in the property form (FileInfo). */
val appContext: Context
    @JvmName("appContextValue") get() = getAppContext()

/** The application's resources. */
val resources2: android.content.res.Resources get() = getAppContext().resources
