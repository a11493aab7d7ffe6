/*
 * Watches activity lifecycle callbacks to notice when the app leaves the foreground, and launches
 * an ad when an activity resumes more than 20 seconds later. onActivityStopped sets pendingReturn
 * and backgroundSince, and onActivityResumed reads both and then clears pendingReturn, so a stop
 * must come before a resume for the ad to be considered. Each ad launch reports its outcome to the
 * one shared AdStatusHandler, which tracks and logs it. A single watcher is created lazily through
 * watcherLazy.
 */
package app.battery.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.AdLauncher
import app.process.EventTracker
import app.process.RuntimeUtils
import app.autosize.tracker.ExemptActivity
import app.download.model.Callback2
import app.common.log.Logger
import app.crypto.EncodedTextDecoder as TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.EncodedTextDecoder as StringDecoder

class BackgroundWatcher : Application.ActivityLifecycleCallbacks {
    @JvmField
    var backgroundSince = 0L

    @JvmField
    var pendingReturn = false

    fun showReturnAd(activity: FragmentActivity) {
        EventTracker.trackEvent(
            name = StringDecoder.decode(
                encoded = byteArrayOf(),
                key = 20,
            ),
            value = TextDecoder.decode(
                encoded = byteArrayOf(),
                key = 184,
            ),
        )
        // The ad is shown on the given activity, and its outcome is delivered to the shared
        // AdStatusHandler instance.
        AdLauncher.startAdDefault(
            activity,
            StringDecoder.decode(
                encoded = byteArrayOf(),
                key = 254,
            ),
            AdStatusHandler.instance,
        )
    }

    override fun onActivityResumed(activity: Activity) {
        EventTracker.trackEvent(
            name = StringDecoder.decode(
                encoded = byteArrayOf(),
                key = 214,
            ),
            value = StringDecoder.decode(
                encoded = byteArrayOf(),
                key = 92,
            ) + pendingReturn + TextDecoder.decode(
                encoded = byteArrayOf(),
                key = 149,
            ) + (System.currentTimeMillis() - backgroundSince),
        )
        if (pendingReturn) {
            // Only after more than 20 seconds in the background
            if ((System.currentTimeMillis() - backgroundSince) > 20000 &&
                activity is FragmentActivity &&
                activity is ExemptActivity
            ) {
                showReturnAd(activity)
            }
        }
        // This is cleared on every resume, whether or not the ad ran, so each absence is judged
        // only once.
        pendingReturn = false
    }

    override fun onActivityStopped(activity: Activity) {
        // While a return is pending, later stops keep the first timestamp; when nothing is
        // pending, the time is rewritten even if the app is still in the foreground, but it only
        // counts once pendingReturn becomes true.
        if (pendingReturn.not()) {
            pendingReturn = RuntimeUtils.isAppInForeground().not()
            backgroundSince = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    private class AdStatusHandler : Callback2<Any?> {
        override fun accept(value: Any?) {
            // The nullable cast lets null through, but any non-null value that is not an AdStatus
            // throws ClassCastException.
            val adStatus = value as AdStatus?
            EventTracker.trackEvent(
                name = StringDecoder.decode(
                    encoded = byteArrayOf(),
                    key = 32,
                ),
                value = StringDecoder.decode(
                    encoded = byteArrayOf(),
                    key = 61,
                ) + adStatus.toString(),
            )
            // Only ordinals 3 and 4 get their own log message; any other status, and null, is only
            // tracked.
            adStatus?.ordinal?.let { ordinal ->
                when (ordinal) {
                    3 -> {
                        Logger.log(
                            msg = TextDecoder.decode(
                                encoded = byteArrayOf(),
                                key = 78,
                            ),
                        )
                    }

                    4 -> {
                        Logger.log(
                            msg = TextDecoder.decode(
                                encoded = byteArrayOf(),
                                key = 72,
                            ),
                        )
                    }

                    else -> {}
                }
            }
        }

        companion object {
            /**
             * The same handler is passed to every ad launch.
             */
            val instance = AdStatusHandler()
        }
    }

    companion object {
        @JvmField
        val watcherLazy = lazy(WatcherFactory)
    }

    object WatcherFactory : Function0<BackgroundWatcher> {
        override fun invoke(): BackgroundWatcher =
            BackgroundWatcher()
    }
}
