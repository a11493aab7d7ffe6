/*
 * Handles an error by logging its message. It then either restarts authorization or reports code
 * -105 with no data to the listener.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher as StringDecoder

class FailureCallback<T>(
    val manager: WXManager,
    val retryOnError: Boolean,
    val listener: WXManager.ResultListener?
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        WXManager.Companion.getLogger(WXManager.Companion)
            .error(StringDecoder.decode(byteArrayOf(), 143) + throwable.message)
        // With retry off and no listener, the error is only logged.
        if (retryOnError) WXManager.startAuth(manager) else listener?.onResult(-105, null)
    }
}
