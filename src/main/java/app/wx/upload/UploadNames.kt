package app.wx.upload

import com.mc.cpyr.wxsdk.WXManager
import okhttp3.ResponseBody

/** The WeChat helper's log tag: its companion, which getLogger takes. */
val WXManager.Companion.TAG: WXManager.Companion get() = this

/** Logs the server's answer to a saved upload record. */
class UploadSaveCallback : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        WXManager.getLogger(WXManager.TAG).d("upload saved: " + body.string())
    }

    companion object {
        @JvmField
        val INSTANCE = UploadSaveCallback()
    }
}
