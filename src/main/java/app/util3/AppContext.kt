package app.util3

import android.content.Context
import app.di.mmkv.AppComponentHolder

/** The application context. */
fun getAppContext(): Context = AppComponentHolder.appContext()
