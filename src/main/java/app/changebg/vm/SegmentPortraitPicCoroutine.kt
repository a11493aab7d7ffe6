/*
 * Sends a portrait segmentation request for imagePath through the session client and publishes the
 * result image to the view model's portraitHolder. prepare runs before the client is read. The raw
 * JSON reply is parsed into a ResponseWrapper using the type from ResponseTypeToken. A parse
 * failure is rethrown as TencentCloudSDKException.
 */
package app.changebg.vm

import app.net.session.SessionManager
import app.net.session.api.ResponseTypeToken
import app.net.session.api.model.SegmentPortraitPicRequest
import app.net.session.api.model.SegmentPortraitPicResponse
import app.net.session.response.ResponseWrapper
import app.crypto.StringCipher as TextAppender
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as StringCodec
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

class SegmentPortraitPicCoroutine(private val viewModel: ChangeBgEditViewModel, private val imagePath: String) {

    suspend fun invoke() {
        val manager = SessionManager.instance
        manager.prepare()
        val request = SegmentPortraitPicRequest()
        request.setImage(imagePath)
        val sessionManager = manager.client
        // This is declared outside the try so the catch block can still put the raw response in
        // its message.
        var json = ""
        val resp = try {
            val type = ResponseTypeToken(sessionManager).type
            json = sessionManager.request(request, StringCodec.decode(byteArrayOf(), 1))
            sessionManager.gson.fromJson<ResponseWrapper<SegmentPortraitPicResponse>>(
                json,
                type
            )
        } catch (e: JsonSyntaxException) {
            // The message carries the raw response followed by the parse error
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 187, builder, json)
            throw TencentCloudSDKException(
                builder.append(TextDecoder.decode(byteArrayOf(), 243)).append(e.message).toString()
            )
        }
        // Only resultImage is taken from the response data.
        val responseData = resp.data
        viewModel.portraitHolder.setResult(responseData.resultImage)
    }
}
