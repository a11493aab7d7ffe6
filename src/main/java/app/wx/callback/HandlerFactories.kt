package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager

// The login request's two handlers as WxLoginHelper creates them, without a type argument
// (their type parameter is not used).
fun ResponseHandler(manager: WXManager, retryOnError: Boolean, listener: WXManager.ResultListener?) =
    ResponseHandler<Any?>(manager, retryOnError, listener)

fun FailureCallback(manager: WXManager, retryOnError: Boolean, listener: WXManager.ResultListener?) =
    FailureCallback<Any?>(manager, retryOnError, listener)
