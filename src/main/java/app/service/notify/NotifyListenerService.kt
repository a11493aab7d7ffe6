package app.service.notify

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.app.sceneslib.ui.scenes.model.tools.newtools.data.notify.NotifyModel
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyBean
import lib.module.scenes.ui.scenes.model.tools.newtools.core.notify.NotifyDataManager

/**
 * The notification cleaner's listener (granted in the system's notification access settings): a clearable
 * notification of an app that the cleaner takes (NotifyModel) leaves the status bar and goes to NotifyDataManager.
 */
class NotifyListenerService : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        runCatching { activeNotifications }.getOrNull()?.forEach(::take)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) = take(sbn)

    fun take(sbn: StatusBarNotification) {
        if (!sbn.isClearable || sbn.packageName == packageName || !NotifyModel.isTaken(this, sbn.packageName)) return
        val extras = sbn.notification.extras
        NotifyDataManager.add(
            NotifyBean(
                sbn.key, sbn.packageName,
                extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty(),
                extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty(),
                sbn.postTime
            )
        )
        runCatching { cancelNotification(sbn.key) }
    }
}
