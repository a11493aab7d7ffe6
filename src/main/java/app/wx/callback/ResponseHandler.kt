/*
 * Parses a JSON string into a UserProfile and passes it to the listener with code 200. An empty
 * string or a parse error is logged and reported as -105 with null. When retryOnError is set, each
 * of these paths restarts authorization instead, even after a successful parse.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import app.auth.model.UserProfile
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher

class ResponseHandler<T>(
    val manager: WXManager,
    val retryOnError: Boolean,
    val listener: WXManager.ResultListener?
) : Consumer<String> {
    override fun accept(response: String) {
        // An empty string skips parsing and goes straight to the else branch.
        if (response.isNotEmpty()) {
            try {
                val accountInfo =
                    manager.gsonLazy.value.fromJson(response, UserProfile::class.java)
                if (retryOnError) WXManager.startAuth(manager) else listener?.onResult(
                    200,
                    accountInfo
                )
            } catch (throwable: Exception) {
                WXManager.Companion.getLogger(WXManager.Companion)
                    .error(StringCipher.decrypt(byteArrayOf(), 72) + throwable.message)
                if (retryOnError) WXManager.startAuth(manager) else listener?.onResult(
                    -105,
                    null
                )
            }
        } else {
            WXManager.Companion.getLogger(WXManager.Companion)
                .info(StringDecoder.decode(byteArrayOf(), 85))
            if (retryOnError) WXManager.startAuth(manager) else listener?.onResult(
                -105,
                null
            )
        }
    }
}
