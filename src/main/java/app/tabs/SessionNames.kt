package app.tabs

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.online.config.AppConfig
import app.online.config.SessionManager

/** The configuration in force, in the property form TabHelper reads. */
internal val SessionManager.currentSession: AppConfig? get() = currentSession()

/** Sends the intent on the in-app bus (support.navigation.core.Navigation). */
fun LocalBroadcastManager.navigate(intent: Intent): Boolean = sendBroadcast(intent)
