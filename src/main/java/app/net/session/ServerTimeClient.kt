/*
 * Requests a remote endpoint through OkHttp, parses the JSON body into ApiResponse and reads the
 * token from its payload. It treats the token as milliseconds and returns whole seconds as a
 * string. One instance is created lazily under synchronization and shared through getInstance.
 */
package app.net.session

import android.util.Log
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as TextDecoder
import app.util.coroutine.CoroutineUtils
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

// fetches a millisecond timestamp from a remote endpoint and returns it in seconds
class ServerTimeClient {

    var builder: OkHttpClient.Builder

    var httpClient: OkHttpClient

    fun fetchServerTime(): String {
        val requestBuilder: Request = Request.Builder()
            .url(StringDecoder.decode(byteArrayOf(), 156)).build()
        // execute runs the call synchronously and blocks the calling thread until the response
        // arrives.
        val response: Response = httpClient.newCall(requestBuilder).execute()
        val responseBodyStr = response.body?.string()
        val gson = Gson()
        val apiResponse: ApiResponse = gson.fromJson(responseBodyStr, ApiResponse::class.java)
        // A missing data block throws NullPointerException here, and a non-numeric token throws
        // NumberFormatException at parseLong.
        val token = apiResponse.payload!!.token
        Log.d(TextDecoder.decode(byteArrayOf(), 252), TextDecoder.decode(byteArrayOf(), 255) + token)
        val dateTime = java.lang.Long.parseLong(token)
        // Integer division drops the remainder, so a token of 1234567 gives "1234".
        val unixTime = (dateTime / 1000).toString()
        return unixTime
    }

    companion object {
        fun getInstance(): ServerTimeClient = instance.value

        private val instance = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServerTimeClient() }

        // decoded at class load, results unused
        init {
            StringDecoder.decode(byteArrayOf(), 239)
            TextDecoder.decode(byteArrayOf(), 216)
        }
    }

    init {
        builder = OkHttpClient.Builder()
            .readTimeout((10000 * 0.3).toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout((10000 * 0.3).toLong(), TimeUnit.MILLISECONDS)
        httpClient = builder.build()
        StringDecoder.decode(byteArrayOf(), 11)
    }
}
