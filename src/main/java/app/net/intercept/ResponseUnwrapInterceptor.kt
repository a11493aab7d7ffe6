/*
 * Reads each response body in full, passes it through unwrapData to replace an encrypted field
 * with its decrypted JSON object, and returns a copy of the response with the resulting text. If
 * unwrapping throws, the original text is kept, and an analytics event may be sent, limited by
 * lastErrorTime.
 */
package app.net.intercept

import app.diagnostics.util.AnalyticsDispatcher
import app.sdk.core.base.net.OnlineConfig
import app.crypto.StringCipher as StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import app.crypto.StringCipher

class ResponseUnwrapInterceptor : Interceptor {

    // time of the last reported failure, so reports go out at most once every five seconds
    @JvmField
    var lastErrorTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body
        val contentType = responseBody?.contentType()

        // string() consumes the body, so the response must be rebuilt with a new body below. A
        // missing body becomes empty text, which JSONObject rejects, so it takes the failure path.
        var bodyString = responseBody?.string() ?: ""

        try {
            bodyString = unwrapData(bodyString)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // Example: a failure at 12000 ms after one reported at 8000 ms is only printed,
            // because the gap is under 5000 ms.
            if (now - lastErrorTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastErrorTime = now
                val errorName = e.javaClass.simpleName
                // the event name is decoded in place, each byte chained with the one before it
                val eventBytes = byteArrayOf()
                for (index in 7 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                eventBytes[0] = (125 xor eventBytes[0].toInt()).toByte()
                val eventName = String(eventBytes, Charsets.UTF_8)
                val errorKey = StringCipher.decode(byteArrayOf(), 143)
                val errorValue = StringDecoder.decode(byteArrayOf(), 76)
                val exceptionKey = StringCipher.decode(byteArrayOf(), 221)
                AnalyticsDispatcher.dispatchEvent(eventName, mapOf(errorKey to errorValue, exceptionKey to errorName))
            }
        }

        // The original body's content type is reused for the replacement body.
        val newBody = bodyString.toResponseBody(contentType)
        return response.newBuilder().body(newBody).build()
    }

    // replaces the encrypted data field of a JSON response with the decrypted JSON object
    fun unwrapData(json: String): String {
        // Text that is not a JSON object throws here, and intercept's catch handles it.
        val jsonObject = JSONObject(json)
        val dataKey = StringCipher.decode(byteArrayOf(), 5)
        if (jsonObject.has(dataKey)) {
            val dataKeyAgain = StringCipher.decode(byteArrayOf(), 148)
            val dataValue = jsonObject.getString(dataKeyAgain)
            // An empty value returns the input unchanged; otherwise the decrypted text must itself
            // parse as a JSON object, or this throws.
            if (dataValue.isNotEmpty()) {
                val decrypted = OnlineConfig.decrypt(dataValue)
                val newKey = StringDecoder.decode(byteArrayOf(), 7)
                jsonObject.put(newKey, JSONObject(decrypted))
                return jsonObject.toString()
            }
        }
        return json
    }
}
