/*
 * Forwards each Activity lifecycle event to every registered callback through one lazily created
 * shared instance. Callbacks run in registration order, and each event method only loops over the
 * list, so with no callbacks registered an event does nothing.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crypto.StringCipher as StringDecoder

/**
 * Activity生命周期分发器，把每个生命周期事件转发给所有已注册的回调
 */
class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Kept in registration order with no duplicate check, so a callback registered twice receives
     * every event twice.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    companion object {
        // Built on first access; lazy's default synchronized mode lets only one thread create it.
        val instance: LifecycleDispatcher by lazy { LifecycleDispatcher() }

        init {
            StringDecoder.decode(byteArrayOf(), 193)
        }
    }

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every callback receives the same savedInstanceState Bundle, which is null when the
        // activity starts fresh.
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }
}
