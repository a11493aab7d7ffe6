package app.mine.wxlogin

import androidx.fragment.app.FragmentActivity
import app.auth.model.UserProfile
import app.wx.callback.ResponseHandler
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class WxLoginTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** C11: the login request goes to the hidden base URL (""), fails there, and hands on no user. */
    @Test
    fun loginStopsAtTheHiddenBaseUrl() {
        val helper = WxLoginHelper()
        helper.login(activity, false)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(helper.loginResult.value)
    }

    /** The login answer's JSON becomes the user (code 200); an empty answer is error -105. */
    @Test
    fun responseHandlerReadsTheUserOrFails() {
        val results = mutableListOf<Pair<Int, UserProfile?>>()
        val manager = WXManager(activity, activity)
        val listener = WXManager.ResultListener { code, user -> results += code to user }
        ResponseHandler(manager, false, listener).accept("""{"openId":"o1","nickname":"Ann"}""")
        ResponseHandler(manager, false, listener).accept("")
        assertEquals(200, results[0].first)
        assertEquals("o1", results[0].second!!.openId)
        assertEquals("Ann", results[0].second!!.nickname)
        assertEquals(-105 to null, results[1])
    }

    /** A retried login signs in through the social SDK; its "not signed in" answer is error -104. */
    @Test
    fun retriedLoginThatTheSdkRefusesIsError104() {
        val codes = mutableListOf<Int>()
        val manager = WXManager(activity, activity)
        manager.loginCallback = WXManager.LoginCallback { code, _ -> codes += code }
        ResponseHandler(manager, true, manager.loginCallback).accept("""{"openId":"o1"}""")
        assertEquals(listOf(-104), codes)
    }
}
