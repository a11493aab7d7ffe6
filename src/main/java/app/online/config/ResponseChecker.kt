/*
 * Maps a config response to its data: on code 200 it saves the response in the background and
 * returns the data, otherwise it throws.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ResponseChecker<T, R>(private val resultRef: Ref.ObjectRef<Job>) :
    Function<ApiResponse<AppConfig>, AppConfig> {
    override fun apply(t: ApiResponse<AppConfig>): AppConfig {
        if (t.code == 200) {
            // Saving runs on GlobalScope without being awaited; the Job is stored in the shared
            // ref so the caller can join or cancel it.
            resultRef.element = GlobalScope.launch { ConfigCache.save(t) }
            // Throws a NullPointerException if a 200 response has null data.
            return t.data!!
        }
        // 运行时异或还原错误信息前缀
        val bytes = byteArrayOf()
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (180 xor bytes[0].toInt()).toByte()
        // Message is restored prefix, space, code, decoded separator, then the server message; the
        // exception's own message field falls back to empty when null.
        throw ApiResponseException(
            StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ').append(t.code)
                .append(ByteStringDecoder.decode(byteArrayOf(), 189)).append(t.message).toString(),
            t.code,
            t.message ?: ""
        )
    }
}
