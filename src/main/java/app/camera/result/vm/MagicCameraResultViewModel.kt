/*
 * Holds the result screen's state and fetches an age-changed picture. changeAgePic builds a
 * request for one item id and an image url, sends it through the session client, and parses the
 * JSON reply with a generic type token. It posts the parsed result string to ageResult, which the
 * cartoon request in this package also writes to. A JSON parse error becomes an SDK exception that
 * quotes the raw reply.
 */
package app.camera.result.vm

import app.crypto.StringCipher
import app.net.session.SessionManager
import app.net.session.result.PortraitSegmentResult
import app.net.session.service.AgePicTypeToken
import app.net.session.service.request.AgeRequest
import app.net.session.service.request.AgeRequestItem
import app.net.session.service.request.AgeResponse
import core.observable.ObservableData
import app.ui.base3.BaseViewModel
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import kotlinx.coroutines.Dispatchers

class MagicCameraResultViewModel : BaseViewModel() {
    val ageResult = ObservableData<String>()

    fun changeAgePic(id: Long, url:String) {
        // The request blocks while it waits for the network, so the whole call runs on the IO
        // dispatcher instead of the caller's thread.
        launch(Dispatchers.IO) {
            val sessionManager = SessionManager.ensureInitialized()
            sessionManager.ensureInitialized()
            val request = AgeRequest()
            val item = AgeRequestItem()
            item.id = id
            request.url = url
            request.option = ByteStringDecoder.decode(byteArrayOf(), 245)
            request.items = arrayOf(item)
            val client = sessionManager.client
            var json = ""
            val data: PortraitSegmentResult<AgeResponse> = try {
                val type = AgePicTypeToken(client).type
                json = client.sendRequest(request, StringCipher.decrypt(byteArrayOf(), 35))
                client.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                ViewHelper.appendText(byteArrayOf(), 146, builder, json)
                throw TencentCloudSDKException(builder.append(ByteStringDecoder.decode(byteArrayOf(), 155)).append(e.message).toString())
            }
            ageResult.postValue(data.data.result)
        }
    }
}
