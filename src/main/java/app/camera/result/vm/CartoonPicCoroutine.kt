/*
 * Sends a picture string to the remote service as a cartoon request and posts the parsed result
 * string to the view model's ageResult. The session's client sends the request and returns raw
 * JSON, which the client's Gson parses into a generic result. A JSON parse failure is rethrown as
 * an SDK exception that quotes the raw reply and the parser's message.
 */
package app.camera.result.vm

import app.crypto.StringCipher
import app.net.session.SessionManager
import app.net.session.result.PortraitSegmentResult
import app.net.session.service.CartoonPicTypeToken
import app.net.session.service.request.CartoonRequest
import app.net.session.service.request.CartoonResponse
import app.crypto.StringCipher as ViewHelper
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

//卡通图片请求
suspend fun MagicCameraResultViewModel.reqCartoonPic(picData: String) {
    val sessionManager = SessionManager.ensureInitialized()
    sessionManager.ensureInitialized()
    val request = CartoonRequest()
    request.image = picData
    request.option = StringCipher.decrypt(byteArrayOf(), 127)
    val client = sessionManager.client
    // json is declared outside the try so the catch block can quote the reply text that failed to
    // parse.
    var json = ""
    val data: PortraitSegmentResult<CartoonResponse> = try {
        // Gson needs the full generic Type here, which the token built from the client supplies.
        val type = CartoonPicTypeToken(client).type
        json = client.sendRequest(request, StringCipher.decrypt(byteArrayOf(), 199))
        client.gson.fromJson(json, type)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        ViewHelper.appendText(byteArrayOf(), 66, builder, json)
        throw TencentCloudSDKException(builder.append(StringCipher.decrypt(byteArrayOf(), 68)).append(e.message).toString())
    }
    ageResult.postValue(data.data.result)
}
