/*
 * Starts a login through WXManager and publishes the resulting UserProfile on loginResult. login
 * first installs a callback that logs the result code. On success the callback logs the token and
 * open id, sets loginResult and dispatches an analytics event; on failure it dispatches a
 * different event. login then builds a request observed on the main thread, and its response and
 * failure handlers share the same manager and callback.
 */
package app.mine.wxlogin

import androidx.fragment.app.FragmentActivity
import com.base.core.lib.network.api.AppContainer
import app.util.coroutine.CoroutineUtils
import app.diagnostics.util.AnalyticsDispatcher
import app.session.log.LogHelper
import com.mc.cpyr.wxsdk.WXManager
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.wx.callback.FailureCallback
import app.wx.callback.ResponseHandler
import app.auth.model.UserProfile
import app.crypto.StringCipher
import core.observable.ObservableData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WxLoginHelper {

    /**
     * This gets a value only on the success path, so observers hear nothing when a login fails.
     */
    val loginResult = ObservableData<UserProfile>()

    /**
     * The binding flag is not read here; it is only passed on to both handlers.
     */
    fun login(activity: FragmentActivity, binding: Boolean) {
        // A new manager is made on each call, so each login keeps its own callback.
        val manager = WXManager(activity, activity)
        manager.loginCallback = WXManager.LoginCallback { code, userData ->
            LogHelper.log(
                ByteStringDecoder.decode(data = byteArrayOf(), key = 83),
                StringCipher.decode(data = byteArrayOf(), key = 201) + code
            )
            if (code == 200) {
                // A 200 code with null user data sets no value and sends no event.
                userData?.let {
                    // A missing token or open id is logged as an empty string instead of "null".
                    val accessToken = userData.accessToken ?: ""
                    val openId = userData.openId ?: ""
                    val builder = StringBuilder()
                    ViewHelper.appendText(data = byteArrayOf(), key = 171, builder, accessToken)
                    LogHelper.log(
                        ByteStringDecoder.decode(data = byteArrayOf(), key = 26),
                        builder.append(StringCipher.decode(data = byteArrayOf(), key = 120)).append(openId).toString()
                    )
                    // Observers are notified before the success event is dispatched.
                    loginResult.value = userData
                    AnalyticsDispatcher.Logger.dispatch(
                        ByteStringDecoder.decode(data = byteArrayOf(), key = 193)
                    )
                }
            } else {
                AnalyticsDispatcher.Logger.dispatch(
                    ByteStringDecoder.decode(data = byteArrayOf(), key = 164)
                )
            }
        }
        // The callback must be assigned first, because both handlers read manager.loginCallback
        // when they are built.
        AppContainer.requestBuilder.newRequest()
            .baseUrl(StringCipher.decode(data = byteArrayOf(), key = 45))
            .o0ooO0Oo(manager.getLifecycleProvider().O0o0o())
            .oOOOooOO(AndroidSchedulers.mainThread())
            .oo00OOOO(
                ResponseHandler(manager, binding, manager.loginCallback),
                FailureCallback(manager, binding, manager.loginCallback)
            )
    }

    companion object {
        /**
         * The shared instance is built the first time it is used, through CoroutineUtils.lazyInit.
         */
        val instance: WxLoginHelper by CoroutineUtils.lazyInit { WxLoginHelper() }

        init {
            // Decoded once when the class loads; the result is not used.
            ByteStringDecoder.decode(data = byteArrayOf(), key = 149)
        }
    }
}
