package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.app.Notification
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.appcompat.app.AppCompatActivity
import app.service.notify.NotifyListenerService
import com.alibaba.android.arouter.launcher.ARouter
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.io.FileNotFoundException
import lib.module.scenes.ui.scenes.model.tools.newtools.core.notify.NotifyDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification cleaner (P4): the listener takes another app's notification into the cleaner's list, and the
 * list page (its route) lists it, chosen for cleaning, then stops at its animation's hidden file name.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyContentFragmentTest {
    @Test
    fun listenerTakesANotificationAndThePageListsIt() {
        val context = RuntimeEnvironment.getApplication()
        // an earlier test's Lottie task for the same hidden name would fail the page before its lists are observed
        LottieCompositionFactory.clearCache(context)
        val notification = Notification.Builder(context, "chat")
            .setContentTitle("Anna").setContentText("Lunch at one?").setSmallIcon(android.R.drawable.sym_def_app_icon).build()
        val posted = StatusBarNotification("com.example.chat", "com.example.chat", 7, null, 10123, 0, notification,
            Process.myUserHandle(), null, 1_000L)
        Robolectric.setupService(NotifyListenerService::class.java).onNotificationPosted(posted)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Anna" to "Lunch at one?"), NotifyDataManager.notifyList.map { it.title to it.content })

        // Lottie's load runs only when the test lets it: a load that ends before the page observes its lists fails it there
        val loads = mutableListOf<Runnable>()
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = java.util.concurrent.Executor { loads.add(it) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/new_tools/notify/content").navigation() as NotifyContentFragment
        try {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            LottieTask.EXECUTOR = executor
        }
        val error = assertThrows(IllegalStateException::class.java) {
            loads.forEach(Runnable::run)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(error.toString(), error.cause is FileNotFoundException)
        assertEquals(listOf("Anna"), page.adapter.getSelectedList().map { it.title })

        // the select-all toggle: everything chosen clears the choice, then chooses everything again
        val toggle = app.notify.toggle.NotifyToggleListener(page)
        toggle.onClick(null)
        assertEquals(emptyList<String>(), page.adapter.getSelectedList().map { it.title })
        assertEquals(false, page.viewModel.allSelected)
        toggle.onClick(null)
        assertEquals(listOf("Anna"), page.adapter.getSelectedList().map { it.title })
        assertEquals(true, page.viewModel.allSelected)
    }

    @Test
    fun withAccessOnTheCoverGivesWayToTheList() {
        val context = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
            android.content.ComponentName(context, NotifyListenerService::class.java).flattenToString())
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, NotifyCoverFragment()).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(host.supportFragmentManager.findFragmentById(android.R.id.content) is NotifyContentFragment)
        } finally {
            LottieTask.EXECUTOR = executor
            LottieCompositionFactory.clearCache(context) // the page's animation task, never run, would stay for later pages
        }
    }
}
