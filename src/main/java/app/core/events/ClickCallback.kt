package app.core.events

import android.content.Intent
import app.di.mmkv.AppComponentHolder

/** The refresh flow's end: tells SessionManager's listeners that the refresh went through. */
class ClickCallback(private val host: StatusReceiver) : Runnable {
    override fun run() {
        val context = AppComponentHolder.appContext()
        val intent = Intent(ACTION_REFRESHED).setPackage(context.packageName)
        for (listener in SessionManager.listeners) {
            listener.onReceive(context, intent)
        }
    }

    companion object {
        const val ACTION_REFRESHED = "app.core.events.StatusReceiver.REFRESHED"
    }
}
