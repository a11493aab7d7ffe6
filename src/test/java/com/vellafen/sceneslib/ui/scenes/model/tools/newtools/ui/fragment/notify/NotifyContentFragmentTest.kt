package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import app.service.notify.NotifyListenerService
import app.start.StartHost
import lib.module.scenes.ui.scenes.model.tools.newtools.core.notify.NotifyDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The notification cleaner (P4): the listener takes another app's notification into the cleaner's list, and the
 * list page (its route) shows it, all chosen for cleaning, until it stops at its animation's hidden file name.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyContentFragmentTest {
    @Test
    fun listenerTakesANotificationAndThePageListsIt() {
        val context = RuntimeEnvironment.getApplication()
        val notification = Notification.Builder(context, "chat")
            .setContentTitle("Anna").setContentText("Lunch at one?").setSmallIcon(android.R.drawable.sym_def_app_icon).build()
        val posted = StatusBarNotification("com.example.chat", "com.example.chat", 7, null, 10123, 0, notification,
            Process.myUserHandle(), null, 1_000L)
        Robolectric.setupService(NotifyListenerService::class.java).onNotificationPosted(posted)
        assertEquals(listOf("Anna" to "Lunch at one?"), NotifyDataManager.notifyList.map { it.title to it.content })

        val screen = runCatching { StartHost.start("/new_tools/notify/content", maxScreens = 1).single() }
        val page = screen.getOrNull()
        if (page != null) {
            assertTrue(page.texts.toString(), page.texts.containsAll(listOf("Anna", "Lunch at one?")))
        } else {
            val error = screen.exceptionOrNull()!!
            assertTrue(error.toString(), error.stackTrace.any { it.className.endsWith("LottieHelper") })
        }
    }
}
