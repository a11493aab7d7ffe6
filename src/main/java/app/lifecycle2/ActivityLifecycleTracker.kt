package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lib.app.main.dispatch.intent.IntentDispatcher

/**
 * Counts the app's started activities: the first one started brings the app to the front, the
 * last one stopped takes it to the back; IntentDispatcher hands that on. The first activity
 * created registers IntentDispatcher for the screen broadcasts.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        IntentDispatcher.getInstance().register(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) IntentDispatcher.getInstance().dispatchState(true)
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) IntentDispatcher.getInstance().dispatchState(false)
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
