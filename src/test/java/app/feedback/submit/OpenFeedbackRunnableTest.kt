package app.feedback.submit

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.delegate.ActivityTracker
import app.jsbridge.router.NavigationUtil
import app.platform.base.router.core.RouterCore
import com.vellafen.openlib.ui.about.AboutFragment
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about page's feedback entry hands the feedback page the app's ids (the manifest's, through the Application) as one base64url string (its keys and host are hidden: ""). */
@RunWith(RobolectricTestRunner::class)
class OpenFeedbackRunnableTest {
    @Test
    fun feedbackEntryRoutesTheIdsAsBase64Url() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val about = AboutFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        try {
            about.requireView().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val request = RouterCore.instance!!.request("") as NavigationUtil.RouteRequest
            assertEquals("=app-id=project-id=lsn".encodeUtf8().base64Url(), request.path)
            assertFalse(ActivityTracker.instance.closeEnabled)
        } finally {
            ActivityTracker.instance.closeEnabled = true
        }
    }
}
