/*
 * Keeps an application-wide record of which activities exist and which are resumed, and turns it
 * into an observable foreground flag. The single instance registers one lifecycle callback object
 * with the application. Each lifecycle event is logged, updates the shared lists, and is then
 * forwarded to every listener in callbacks, so listeners see the lists already updated. Nothing is
 * tracked until init has been called.
 */
package app.autosize.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.log2.LogUtil
import app.storage.AppFolderName
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as StringDecoder
import core.observable.ObservableData

class ActivityTracker private constructor() {
    /**
     * Extra lifecycle listeners; each one receives every event after the tracker has updated its
     * own state for it.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()
    /**
     * Activities between their onActivityCreated and onActivityDestroyed events, in creation
     * order.
     */
    val createdActivities = ArrayList<Activity>()
    /**
     * Activities between resume and pause; its size alone decides the foreground value.
     */
    val resumedActivities = ArrayList<Activity>()
    /** The created activities, as a copy that its callers may finish while they walk it. */
    val activityList: List<Activity> get() = ArrayList(createdActivities)
    /**
     * Starts false and becomes true while at least one activity is resumed.
     */
    val foreground = ObservableData(false)

    /** Starts tracking [application]'s activities. */
    fun init(application: Application) {
        // Each call registers another callback object, so repeated calls would add each activity
        // to the lists more than once.
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogUtil.info(AppFolderName, TextDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 178) + activity)
            // Recorded before listeners run, so activityList already contains the new activity
            // when they are notified.
            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            LogUtil.info(AppFolderName, StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 115) + activity)
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            LogUtil.info(AppFolderName, TextDecoder.decode(byteArrayOf(), 89), TextDecoder.decode(byteArrayOf(), 176) + activity)
            resumedActivities.add(activity)
            // Set before listeners run, so they can read foreground as true during their own
            // onActivityResumed.
            foreground.update(true)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            LogUtil.info(AppFolderName, TextDecoder.decode(byteArrayOf(), 228), TextDecoder.decode(byteArrayOf(), 1) + activity)
            // With two resumed activities, pausing one leaves size 1 and foreground stays true;
            // pausing the last leaves size 0 and foreground becomes false.
            resumedActivities.remove(activity)
            // foreground while at least one activity is still resumed
            foreground.update((resumedActivities.size > 0))
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            LogUtil.info(AppFolderName, TextDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 114) + activity)
            callbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            LogUtil.info(AppFolderName, TextDecoder.decode(byteArrayOf(), 135), TextDecoder.decode(byteArrayOf(), 214) + activity)
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogUtil.info(AppFolderName, TextDecoder.decode(byteArrayOf(), 191), TextDecoder.decode(byteArrayOf(), 143) + activity)
            // Removed before listeners run, so activityList no longer contains the destroyed
            // activity when they are notified.
            createdActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }
    }

    companion object {
        /**
         * Created on first access and then shared by every caller.
         */
        val instance: ActivityTracker by lazy { ActivityTracker() }

        /**
         * Java callers reach the same instance through a static-style method named tracker.
         */
        @JvmName("tracker")
        fun getInstance(): ActivityTracker = instance

        init {
            StringDecoder.decode(byteArrayOf(), 98)
        }
    }
}
