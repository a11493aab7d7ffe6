package lib.feature.scenes.module.tools.notify.access.common.util.checker

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the user gave this app notification access (its listener is among the enabled ones). */
object NotifyChecker {
    fun isEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
