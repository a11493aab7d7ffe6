package common.intent.local

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends an action inside the app (a local broadcast) for the page that listens for it. */
class Navigation private constructor(private val manager: LocalBroadcastManager) {
    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        fun from(context: Context) = Navigation(LocalBroadcastManager.getInstance(context))
    }
}
