/*
 * Listens to application activity lifecycle events and, on the first resume of an activity that
 * implements Callback3, sets a shared flag and calls ConfigHelper.startLoading. Every other
 * lifecycle callback does nothing. A single shared instance is exposed lazily through the
 * companion.
 */
package ad.loader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.download.model.Callback3
import app.ad.config.ConfigHelper
import app.crypto.StringCipher
import app.util.coroutine.CoroutineUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts ad loading the first time a [Callback3] activity is resumed.
 */
internal class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Stays false until the first qualifying resume and is never cleared here, so later resumes of
     * any activity skip loading.
     */
    val adShownFlag = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityResumed(activity: Activity) {
        // A resumed activity that is not a Callback3 leaves the flag untouched, so loading waits
        // for a Callback3 activity.
        if (!adShownFlag.get() && activity is Callback3) {
            adShownFlag.set(true)
            ConfigHelper.startLoading()
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        val instance: Lazy<ActivityTracker> = CoroutineUtils.createLazy { ActivityTracker() }

        init {
            StringCipher.decode(byteArrayOf(), 205)
        }
    }
}
