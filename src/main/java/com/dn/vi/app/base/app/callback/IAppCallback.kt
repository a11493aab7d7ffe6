package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * One part's share of the application's start, run by the Application in order of
 * [getPriority] (highest first). The callbacks name the same hook in several ways;
 * each name's default hands on to the next, so each callback overrides the one it uses.
 */
interface IAppCallback {

    /** Called from Application.attachBaseContext. */
    fun attachBaseContext(application: Application, context: Context) = onAttachBaseContext(application, context)

    fun onAttachBaseContext(application: Application, base: Context) = init(application, base)

    fun init(application: Application, context: Context) {}

    /** Called from Application.onCreate. */
    fun onCreate(application: Application) = initModules(application)

    fun initModules(application: Application) {}

    fun onTerminate(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun getPriority(): Int = priority()

    fun priority(): Int = 0

    /** true: runs in the app's other processes too, not only in the main one. */
    fun runInAllProcesses(): Boolean = isEnabled()

    fun isEnabled(): Boolean = isOptional()

    fun isOptional(): Boolean = isDeferred()

    fun isDeferred(): Boolean = false
}
