package app.game.core.session.service

import app.codec.HexFormatter
import app.crypto.CryptoUtils
import app.game.core.session.config.ClientConfig
import com.google.gson.Gson
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The cloud API client (face effects, portrait segmentation): posts a request model as JSON
 * to [endpoint] under its action name, signed with [config]'s secret, and hands back the answer's JSON.
 */
class ServiceWrapper(val config: ClientConfig, val endpoint: String) {
    val gson: Gson = Gson()
    private val http by lazy { OkHttpClient() }

    fun sendRequest(request: Any, action: String): String {
        val body = gson.toJson(request)
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val digest = CryptoUtils.digestHex(body.toByteArray(CryptoUtils.UTF8))
        val signature = HexFormatter.toHex(
            CryptoUtils.hmac(config.requestSecret.toByteArray(CryptoUtils.UTF8), "$action\n$timestamp\n$digest")
        ).lowercase()
        val call = Request.Builder().url(endpoint)
            .header("Action", action)
            .header("Timestamp", timestamp)
            .header("Authorization", "${config.requestUrl}:$signature")
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        try {
            http.newCall(call).execute().use { response ->
                if (!response.isSuccessful) throw TencentCloudSDKException("${response.code} ${response.message}")
                return response.body?.string() ?: ""
            }
        } catch (e: IOException) {
            throw TencentCloudSDKException(e.javaClass.name + ": " + e.message)
        }
    }

    /** [sendRequest] under the names other callers use. */
    fun request(request: Any, action: String): String = sendRequest(request, action)

    fun post(request: Any, action: String): String = sendRequest(request, action)

    companion object {
        fun getInstance(config: ClientConfig, endpoint: String): ServiceWrapper = ServiceWrapper(config, endpoint)
    }
}
