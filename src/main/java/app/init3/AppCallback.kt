/*
 * Wires app-start hooks: on create it registers activity lifecycle tracking and installs two
 * listeners on the IntentDispatcher singleton. Each listener asks AppProxy whether the app is
 * restricted and, if so, only logs an ad event. Otherwise, on false, ClearCallback empties the
 * TaskScheduler queue and StateCallback dispatches an analytics event. The other lifecycle hooks
 * do nothing.
 */
package app.init3

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger
import app.util.coroutine.CoroutineUtils
import app.diagnostics.util.AppProxy
import app.diagnostics.util.AnalyticsDispatcher
import app.lifecycle2.ActivityLifecycleTracker
import lib.app.main.dispatch.intent.IntentDispatcher
import app.intent.dispatch.listener.ToggleListener
import app.intent.dispatch.listener.StateListener
import lib.app.main.lifecycle.status.DeviceState
import app.core.events.StatusReceiver
import app.delayqueue.TaskScheduler
import app.delegate.ActivityTracker

class AppCallback : IAppCallback {
    override fun isDeferred(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0x7FFFFFFE
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, builder: Int) {
    }

    override fun attachBaseContext(application: Application, intent: Context) {
    }

    override fun onCreate(application: Application) {
        // Lifecycle tracking is set up first, then the two dispatcher listeners. StateCallback
        // goes to toggleListener and ClearCallback to stateListener, matching the interface each
        // one implements.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        ActivityTracker.getInstance().registerCallbacks(application)
        IntentDispatcher.getInstance().toggleListener = StateCallback()
        IntentDispatcher.getInstance().stateListener = ClearCallback()
    }

    class ClearCallback : StateListener {
        override fun onChanged(state: Boolean) {
            val restricted = AppProxy.instance.isRestricted()
            if (!restricted) {
                if (state) {
                    // On true, the only action is fetching the StatusReceiver instance. Nothing is
                    // called on it.
                    StatusReceiver.getInstance()
                } else {
                    val taskScheduler = TaskScheduler.instance
                    // Locking the scheduler makes the message removal, the copy and the clear one
                    // step for any code that synchronizes on the same instance.
                    synchronized(taskScheduler) {
                        taskScheduler.handler.removeMessages(1)
                        // The queue is copied before it is cleared, so the removed tasks can still
                        // be reached and each non-null one marked with state 3.
                        val arrayList = taskScheduler.queue.toMutableList()
                        taskScheduler.queue.clear()
                        val iterator = arrayList.iterator()
                        while (iterator.hasNext()) {
                            val t = iterator.next()
                            if (t != null) {
                                t.state = 3
                            }
                        }
                    }
                    // The refresh is scheduled only while the device is awake. Otherwise the queue
                    // is just emptied.
                    val deviceAwake = DeviceState.isDeviceAwake()
                    if (deviceAwake) {
                        StatusReceiver.getInstance().scheduleRefresh()
                    }
                }
            } else {
                AdEventLogger.logEvent(
                    StringDecoder.decode(byteArrayOf(), 0x52),
                    ByteStringDecoder.decode(byteArrayOf(), 0x8B)
                )
            }
        }
    }

    class StateCallback : ToggleListener {
        override fun onChanged(state: Boolean) {
            val restricted = AppProxy.instance.isRestricted()
            if (!restricted) {
                if (state) {
                    /* no op */
                } else {
                    // Decodes the event name in place: each byte is XORed with the one before it.
                    val eventBytes = byteArrayOf()
                    // The loop runs from the last index down, so each byte is XORed with its
                    // predecessor before that predecessor is itself changed. Index 0 has no
                    // predecessor and uses a fixed key instead.
                    var index = 13
                    while (index >= 1) {
                        eventBytes[index] = (eventBytes[index - 1].toInt() xor eventBytes[index].toInt()).toByte()
                        --index
                    }
                    eventBytes[0] = (0x7B xor eventBytes[0].toInt()).toByte()
                    val eventName = String(eventBytes, Charsets.UTF_8)
                    val paramKey = ByteStringDecoder.decode(byteArrayOf(), 0xCE)
                    val paramValue = StringDecoder.decode(byteArrayOf(), 0x76)
                    val params = CoroutineUtils.toMap(Pair(paramKey, paramValue))
                    AnalyticsDispatcher.dispatchEvent(eventName, params)
                    StatusReceiver.getInstance().requestUpdate()
                }
            } else {
                AdEventLogger.logEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 0x83),
                    StringDecoder.decode(byteArrayOf(), 0xBD)
                )
            }
        }
    }
}
