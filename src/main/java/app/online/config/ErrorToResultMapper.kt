/*
 * Handles a failed config fetch by stamping the refresh time, sending an analytics event whose
 * parameters depend on the error type, and logging the error to the session preferences. The when
 * branches are tried in order, and any type not listed falls to else.
 */
package app.online.config

import android.net.ParseException
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import app.crypto.StringCipher
import tracking.params.CursorUtil

object ErrorToResultMapper : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val sessionManager = SessionManager.sharedInstance
        // The same timestamp is set by the empty-config path in ConfigLoadCallback.
        SessionManager.lastRefreshTime.set(System.currentTimeMillis())

        // Each byte is XOR-chained with the one before it; decoded in place from the end
        val eventBytes = byteArrayOf()
        // Walking downward means each byte is XORed with its predecessor's original value, because
        // the predecessor is changed only on a later pass; going upward would chain onto bytes
        // already changed.
        for (i in 5 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it takes a fixed key instead, and the loop has
        // already used its original value.
        eventBytes[0] = (232 xor eventBytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        val eventName = String(eventBytes, charset)

        // Only the HttpException and ApiResponseException branches carry data from the error
        // itself, namely the HTTP status code or the respCode appended to the parameter text.
        AnalyticsDispatcher.dispatchEvent(
            eventName,
            when (error) {
                is HttpException -> CursorUtil.paramsOf(
                    StringDecoder.decode(byteArrayOf(), 204) to error.code().toString()
                )
                is JsonParseException -> CursorUtil.paramsOf(
                    StringDecoder.decode(byteArrayOf(), 44) to StringCipher.decode(byteArrayOf(), 56)
                )
                is JSONException -> CursorUtil.paramsOf(
                    StringCipher.decode(byteArrayOf(), 51) to StringCipher.decode(byteArrayOf(), 217)
                )
                is ParseException -> CursorUtil.paramsOf(
                    StringDecoder.decode(byteArrayOf(), 216) to StringCipher.decode(byteArrayOf(), 26)
                )
                is ConnectException -> CursorUtil.paramsOf(
                    StringDecoder.decode(byteArrayOf(), 200) to StringCipher.decode(byteArrayOf(), 123)
                )
                is UnknownHostException -> CursorUtil.paramsOf(
                    StringCipher.decode(byteArrayOf(), 213) to StringDecoder.decode(byteArrayOf(), 217)
                )
                is ApiResponseException -> CursorUtil.paramsOf(
                    StringDecoder.decode(byteArrayOf(), 85) to
                        StringDecoder.decode(byteArrayOf(), 61) + error.respCode
                )
                else -> CursorUtil.paramsOf(
                    StringCipher.decode(byteArrayOf(), 136) to StringCipher.decode(byteArrayOf(), 210)
                )
            }
        )

        val logger = sessionManager.openPreferences()
        // Same in-place XOR chain as the event name
        val messageBytes = byteArrayOf()
        // This uses the same descending chain as the event name, over indices 11 down to 1, with a
        // different key for byte 0.
        for (i in 11 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (208 xor messageBytes[0].toInt()).toByte()
        logger.logError(error, String(messageBytes, charset))
    }
}
