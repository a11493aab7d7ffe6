/*
 * Detects when the app loses its last visible activity and can then finish every tracked activity.
 * onActivityCreated and onActivityDestroyed keep a weak map of live activities, while
 * onActivityStarted and onActivityStopped move startedCount up and down. When a stop brings the
 * count to zero, the app is marked as in the background, and finishActivities runs if the
 * environment flag and closeEnabled are both true. None of this happens until registerCallbacks is
 * called.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import app.crypto.StringCipher as ByteStringDecoder
import app.env.config.runtime.Environment2
import app.logging.AdEventLogger
import app.ads.sdk.base.ui.ExemptActivity
import app.crypto.StringCipher

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Lazy singleton built on first access through getInstance or instance; Kotlin's default
         * lazy is synchronized.
         */
        private val instanceHolder: Lazy<ActivityTracker> = lazy { ActivityTracker() }

        init {
            // Decodes a string when the class loads; the result is unused
            ByteStringDecoder.decode(byteArrayOf(), 251)
        }

        fun getInstance(): ActivityTracker = instanceHolder.value

        /**
         * Same singleton, exposed under the JVM name "instance" for Java callers.
         */
        val instance: ActivityTracker
            @JvmName("instance") get() = getInstance()
    }

    /**
     * Counts activities that are started but not yet stopped; for example, two starts and one stop
     * leave 1.
     */
    var startedCount = 0
    var inBackground = false
    /**
     * Weak keys let activities that are collected without a destroy callback drop out of the map;
     * the stored names are never read here.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    /**
     * Read from the environment once, on first use, and reused for every later stop.
     */
    private val enabledFlag: Lazy<Boolean> = lazy { Environment2.isAutoFinishEnabled() }

    /**
     * Volatile so a change made on another thread is seen at the next stop.
     */
    @Volatile
    var closeEnabled: Boolean = true

    fun registerCallbacks(application: Application) {
        // Unregistering first stops repeated calls from registering twice, which would count each
        // start and stop twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount += 1
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount -= 1
        // Acts only on the switch into the background: the count reaches 0 while inBackground is
        // still false.
        if (!inBackground && startedCount == 0) {
            inBackground = true
            AdEventLogger.withTag(StringCipher.decode(byteArrayOf(), 25))
                .debug(ByteStringDecoder.decode(byteArrayOf(), 122))
            AdEventLogger.withTag(StringCipher.decode(byteArrayOf(), 66))
                .debug(ByteStringDecoder.decode(byteArrayOf(), 148) + enabledFlag.value + StringCipher.decode(byteArrayOf(), 39) + closeEnabled)
            if (enabledFlag.value && closeEnabled) {
                finishActivities(true)
                return
            }
            return
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Clearing the flag lets the next drop to zero be handled again.
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    fun finishActivities(keepExempt: Boolean) {
        // This is a live view of the weak map, not a snapshot.
        val activities: Set<Activity> = activityNames.keys
        AdEventLogger.withTag(ByteStringDecoder.decode(byteArrayOf(), 33))
            .debug(StringCipher.decode(byteArrayOf(), 90) + activities.size)
        if (activities.isEmpty()) {
            return
        }
        // The loop runs over a copy, so changes to the weak map during the loop cannot break it.
        for (activity in activities.toList()) {
            // With keepExempt set to false, exempt activities are not skipped and go on to the
            // next check.
            if (keepExempt && activity is ExemptActivity) {
                AdEventLogger.withTag(ByteStringDecoder.decode(byteArrayOf(), 236))
                    .debug(ByteStringDecoder.decode(byteArrayOf(), 29) + activity)
            } else if (activity !is IBase || activity is IOutApp) {
                // Ad SDK activities are only finished when they are also IOutApp
                AdEventLogger.withTag(StringCipher.decode(byteArrayOf(), 134))
                    .info(ByteStringDecoder.decode(byteArrayOf(), 184) + activity.javaClass.getName())
                activity.finish()
                // Passing zero for both animations closes the activity without a transition.
                activity.overridePendingTransition(0, 0)
            }
        }
        // Blocks the calling thread for 500 ms, which is the main thread when called from
        // onActivityStopped; an interrupt simply ends the pause early.
        if (Environment2.shouldPauseAfterFinish()) {
            AdEventLogger.withTag(StringCipher.decode(byteArrayOf(), 49))
                .debug(StringCipher.decode(byteArrayOf(), 225))
            try {
                Thread.sleep(500)
            } catch (unused: InterruptedException) {
            }
        }
    }
}
