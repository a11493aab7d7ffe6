/*
 * Serves as a success handler that ignores the response it receives and writes a fixed message to
 * the manager's logger.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import app.crypto.StringCipher
import app.base.lib.core.net.api.ApiResponse

object LogOnlyFunction : (ApiResponse) -> Unit {
    override fun invoke(localRequest: ApiResponse) {
        WXManager.Companion.getLogger(WXManager.Companion)
            .info(StringCipher.decrypt(byteArrayOf(), 49))
    }
}
