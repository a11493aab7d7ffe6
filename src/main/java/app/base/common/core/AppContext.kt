package app.base.common.core

import android.content.Context
import app.di.mmkv.AppComponentHolder

/** The application's context. */
val appContext: Context
    get() = AppComponentHolder.appContext()
