/*
 * Sends a gender-swap request for one id and publishes the parsed result on the view model's
 * ageResult. The request carries the gender as content, a decoded type string, and a single
 * AdProvider item holding the id. It is posted through the session client to a decoded path and
 * parsed with a type from ResponseTypeToken. Only JSON parse failures are rewrapped as
 * TencentCloudSDKException; other errors propagate unchanged.
 */
package app.camera.result.vm

import app.crypto.StringCipher as StringAppender
import app.crypto.StringCipher as StringDecoder
import app.guide.model.PortraitSegmentResult
import app.net.session.AdProvider
import app.net.session.ApiRequest
import app.net.session.MenuItemBaseBinding
import app.net.session.ResponseTypeToken
import app.net.session.SessionManager
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.crypto.StringCipher
import java.lang.reflect.Type

internal suspend fun MagicCameraResultViewModel.swapGender(id: Long, gender: String) {
    val api = SessionManager.ensureInitialized().apply {
        ensureInitialized()
    }
    val req = ApiRequest()
    val item = AdProvider()
    item.add(id)
    req.setContent(gender)
    req.setType(StringDecoder.decode(byteArrayOf(), 55))
    req.setItems(arrayOf(item))
    val client = api.client
    // json is declared outside the try so the catch block can put the received body into the
    // exception message.
    var json = ""
    val response = try {
        val type: Type = ResponseTypeToken(client).type
        json = client.post(req, StringCipher.decode(byteArrayOf(), 151))
        client.gson.fromJson<PortraitSegmentResult<MenuItemBaseBinding<AgeResultApi.Data>>>(json, type)
    } catch (e: JsonSyntaxException) {
        throw TencentCloudSDKException(StringBuilder().apply {
            // The message is built from decoded text, the raw response body and the parser's own
            // message.
            StringAppender.appendDecoded(byteArrayOf(), 218, this, json)
            append(StringCipher.decode(byteArrayOf(), 200))
            append(e.message)
        }.toString())
    }

    // postValue lets this run off the main thread, and observers receive the latest value on the
    // main thread.
    ageResult.postValue(response.data.data)
}
