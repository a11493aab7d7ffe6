package com.cleaner.base.util

import android.content.res.Resources
import app.di.mmkv.AppComponentHolder

object ResourceUtils {
    @JvmStatic
    fun getResources(): Resources = AppComponentHolder.appContext().resources
}
