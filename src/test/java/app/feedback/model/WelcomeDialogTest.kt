package app.feedback.model

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.open.module.R
import app.storage.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The welcome sheet shows the app's name and its hint; its cancel button stamps the answer's time and closes it. */
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {
    @Test
    fun showsTheAppAndStampsTheAnswer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WelcomeDialog()
        dialog.show(activity.supportFragmentManager, "welcome")
        shadowOf(Looper.getMainLooper()).idle()
        val application = RuntimeEnvironment.getApplication()
        assertEquals(application.applicationInfo.loadLabel(application.packageManager).toString(), dialog.binding.titleText.text.toString())
        assertEquals(application.getText(R.string.open_welcome_continue_hint2).toString(), dialog.binding.contentText.text.toString())
        val before = System.currentTimeMillis()
        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, dialog.result)
        assertTrue(PrefsStore.getLong("", 0L) >= before)
        assertNull(activity.supportFragmentManager.findFragmentByTag("welcome"))
    }
}
