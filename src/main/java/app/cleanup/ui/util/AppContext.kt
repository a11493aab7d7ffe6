package app.cleanup.ui.util

import android.content.Context
import app.di.mmkv.AppComponentHolder

/** The application's context. */
fun getAppContext(): Context = AppComponentHolder.appContext()
