/*
 * Receives a social login result. Code 1 goes on to request user info, filled into a new
 * UserProfile. Any other outcome is logged, shown as a toast when a response exists, and reported
 * to the manager's listener as -104.
 */
package app.wx.callback

import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.auth.model.UserProfile
import app.crypto.StringCipher
import app.crypto.StringCipher as StringDecoder
import app.social.result.SocialResult
import app.social.result.ResultCallback

class LoginResultHandler(val manager: WXManager) : ResultCallback {
    override fun onResult(response: SocialResult?) {
        val companion = WXManager.Companion
        WXManager.Companion.getLogger(companion)
            .info(StringDecoder.decode(byteArrayOf(), 6) + response + "]")
        // A null response and any code other than 1 both take the failure branch.
        if (response != null && response.code == 1) {
            SocialManager.getInstance().updateUserInfo(
                1,
                UserInfoHandler(manager, UserProfile())
            )
        } else {
            WXManager.Companion.getLogger(companion).info(
                StringDecoder.decode(byteArrayOf(), 154) + response?.message + "]"
            )
            if (response != null) {
                // contextRef can yield null, and then no toast is shown.
                val context = manager.contextRef.get()
                if (context != null)
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
            val callback = manager.resultListener
            // -104 marks a failed login, while ResponseHandler and FailureCallback use -105.
            callback?.onResult(-104, null)
        }
    }
}
