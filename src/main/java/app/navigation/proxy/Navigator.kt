package app.navigation.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent

/** A page-opening implementation that NavigationProxy hands its calls to, once one is registered (DelegateRegistry). */
interface Navigator {
    fun init(context: Context)
    fun launch(context: Context, intent: Intent)
    fun canHandle(activity: Activity): Boolean
    fun openIntent(context: Context, intent: Intent)
    fun addListener(listener: NavigatorListener)
    fun removeListener(listener: NavigatorListener)
    fun release()
    fun onStart()
    fun onStop()
    val target: NavigationTarget
    val version: String
    val channel: String
    val isAvailable: Boolean
}

/** Told of a navigator's pages. */
interface NavigatorListener

/** What a navigator opens its pages in; NONE while no navigator is registered. */
enum class NavigationTarget { NONE }
