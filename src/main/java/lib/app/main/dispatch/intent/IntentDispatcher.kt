package lib.app.main.dispatch.intent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import app.intent.dispatch.listener.StateListener
import app.intent.dispatch.listener.ToggleListener

/**
 * Hands the screen's on/off broadcasts to [toggleListener] and the app's front/back changes
 * (from app.lifecycle2.ActivityLifecycleTracker) to [stateListener].
 */
class IntentDispatcher private constructor() : BroadcastReceiver() {
    var toggleListener: ToggleListener? = null
    var stateListener: StateListener? = null
    private var registered = false

    /** Registers for the screen broadcasts once. */
    @Synchronized
    fun register(context: Context) {
        if (registered) return
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        context.applicationContext.registerReceiver(this, filter)
        registered = true
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> tell { toggleListener?.onChanged(true) }
            Intent.ACTION_SCREEN_OFF -> tell { toggleListener?.onChanged(false) }
        }
    }

    /** The app came to the front (true) or left it (false). */
    fun dispatchState(foreground: Boolean) {
        tell { stateListener?.onChanged(foreground) }
    }

    /** A listener that fails is logged; the broadcast or the activity's callback goes on. */
    private inline fun tell(call: () -> Unit) {
        try {
            call()
        } catch (e: Throwable) {
            Log.e(TAG, "listener stopped", e)
        }
    }

    companion object {
        const val TAG = "IntentDispatcher"
        private val instance = IntentDispatcher()

        @JvmStatic
        fun getInstance(): IntentDispatcher = instance
    }
}
