package app.scenes.base.context

import android.app.Application
import android.content.Context
import app.di.mmkv.AppComponentHolder

fun getAppContext(): Context = AppComponentHolder.appContext()

fun getApplication(): Application = AppComponentHolder.baseAppComponent.application
