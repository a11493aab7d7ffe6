package com.dn.dg

import android.content.Context
import app.di.mmkv.AppComponentHolder

/** The app's context as the shared stores ask for it. */
object SafeSDK {
    val context: Context get() = AppComponentHolder.appContext()
}
