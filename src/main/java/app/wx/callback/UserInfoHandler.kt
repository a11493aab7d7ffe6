/*
 * Fills a UserProfile from the fields of a social user-info result and marks the manager as logged
 * in. It then hands the profile to the result listener with code 200. When the profile carries
 * both userId and authToken, it also stamps timestamps and uploads the profile as JSON on a
 * background scheduler. A null result is only logged as an error, so the listener is not called.
 */
package app.wx.callback

import com.mc.cpyr.wxsdk.WXManager
import app.auth.model.UserProfile
import app.crypto.StringCipher
import app.crypto.StringCipher as StringDecoder
import app.base.lib.core.net.api.service.ApiClient
import app.base.lib.core.util.log.Logs
import app.social.result.SocialResult
import app.social.result.ResultCallback
import io.reactivex.rxjava3.kotlin.subscribeBy

class UserInfoHandler(val manager: WXManager, val userInfo: UserProfile) :
    ResultCallback {
    override fun onResult(response: SocialResult?) {
        if (response != null) {
            val map = HashMap<String, String>()
            // The result is copied into a string map, and each profile field below is looked up by
            // key; a missing key gives null.
            response.copyTo(map)
            WXManager.Companion.getLogger(WXManager.Companion)
                .debug(StringCipher.decrypt(byteArrayOf(), 237) + map + "]")
            userInfo.accessToken = map[StringCipher.decrypt(byteArrayOf(), 52)]
            userInfo.openId = map[StringDecoder.decode(byteArrayOf(), 42)]
            userInfo.unionId = map[StringDecoder.decode(byteArrayOf(), 23)]
            userInfo.headImgUrl = map[StringDecoder.decode(byteArrayOf(), 213)]
            userInfo.nickname = map[StringCipher.decrypt(byteArrayOf(), 11)]
            // A missing value gives null through ?.let, and a non-numeric one throws and falls
            // back to 1; for example "2" gives 2 and "x" gives 1.
            userInfo.sex = try {
                map[StringCipher.decrypt(byteArrayOf(), 148)]?.let { Integer.parseInt(it) }
            } catch (e: Exception) {
                1
            }

            userInfo.country = map[StringCipher.decrypt(byteArrayOf(), 89)]
            userInfo.province = map[StringDecoder.decode(byteArrayOf(), 208)]
            userInfo.city = map[StringDecoder.decode(byteArrayOf(), 249)]
            manager.setLoggedIn(true)
            val callback = manager.resultListener
            callback?.onResult(200, userInfo)
            manager.setLoggedIn(true)
            // The profile is uploaded only when both identifiers are present
            if (userInfo.userId != null && userInfo.authToken != null) {
                // A createdAt of 0 counts as unset, so it is stamped once, while updatedAt is
                // refreshed on every upload.
                if (userInfo.createdAt == 0L) {
                    userInfo.createdAt = System.currentTimeMillis()
                }
                userInfo.updatedAt = System.currentTimeMillis()
                // Errors thrown while serializing or building the request are caught here and
                // logged under their own tag. Errors from the request itself go to the empty
                // onError.
                try {
                    val json = manager.gsonLazy.value.toJson(userInfo)
                    val service = ApiClient.getService()
                    val key = StringDecoder.decode(byteArrayOf(), 240)
                    val observable = service.uploadData(key, json)
                        .subscribeOn(manager.getSchedulers().background())
                    // Fire-and-forget subscription; the result is only logged
                    observable.subscribeBy(onError = {}, onSuccess = LogOnlyFunction)
                } catch (e: Exception) {
                    val logger = Logs.withTag(StringCipher.decrypt(byteArrayOf(), 67))
                    logger.error(StringDecoder.decode(byteArrayOf(), 156) + e.message)
                }
            }
        } else {
            WXManager.Companion.getLogger(WXManager.Companion)
                .error(StringDecoder.decode(byteArrayOf(), 33))
        }
    }
}
