package app.scene.core.feature.coroutine

import app.crypto.StringCipher
import app.logging.AdEventLogger
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Response

/**
 * What the agreement check (checkAgreement) keeps: its log, whether a check runs ([flag]), and in MMKV whether the
 * request went through ([key]) and how often it was sent ([countKey], at most [count] times). The request's address
 * and the keys are hidden strings.
 */
object ScenesUtils {

    val state = lazy { AdEventLogger.getLogger(StringCipher.decode(byteArrayOf(), 61)) }

    @Volatile
    @JvmField
    var flag = false

    val kv = lazy { MMKV.defaultMMKV() }

    @JvmField
    val key = StringCipher.decode(byteArrayOf(), 122)

    @JvmField
    val countKey = StringCipher.decode(byteArrayOf(), 37)

    /** The most times the request is sent. */
    const val count = 3

    private val client by lazy { OkHttpClient() }

    /** Counts the try, then sends the request; its answer, or null when no answer came. */
    fun request(): Response<Unit>? {
        val store = kv.value
        store.encode(countKey, store.getInt(countKey, 0) + 1)
        val call = client.newCall(Request.Builder().url(StringCipher.decode(byteArrayOf(), 203)).build())
        val raw = try {
            call.execute()
        } catch (e: java.io.IOException) {
            state.value.error(e, e.toString())
            return null
        }
        return raw.use {
            if (it.isSuccessful) Response.success(Unit, it) else Response.error(it.body!!, it)
        }
    }
}
