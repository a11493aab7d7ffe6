package app.ads.loader.impl

import app.online.config.SessionManager
import app.core.base.common.sync.SyncSource
import app.ads.launcher.RateGate
import app.core.base.feature.logging.LoggerRegistry
import app.crypto.StringCipher as KeyDecoder
import app.crypto.StringCipher as ByteStringDecoder
import app.util.text.helpers.StringHelpers
import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.await
import app.crypto.StringCipher

object TraceGate {
    private val delegate = lazy { RateGate(ConfigReader(), ConfigProvider(), LoggerRegistry.getLogger()) }
    val rateGate: RateGate
        get() = delegate.value

    suspend fun waitForRefresh(): Boolean {
        val ttl: Long = SessionManager.currentSession()?.getAdCfg()?.getCacheTtl() ?: -1L
        // 0表示每次都执行，大于0表示检查间隔
        if (ttl <= 0) {
            // 就地还原日志文本字节
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 25).toByte()
            LoggerRegistry.getLogger().log(String(bytes, Charsets.UTF_8))
            return true
        }

        return SyncSource
            .getScope()
            .map(ElapsedCheck(ttl))
            .onErrorReturnItem(true)
            .await()
    }

    suspend fun isStale(): Boolean {
        return !rateGate.checkDaily()
    }

    // 距上次时间超过阈值（秒）时返回 true，否则记录日志
    private class ElapsedCheck(private val thresholdSeconds: Long) : Function<Long, Boolean> {
        override fun apply(lastCheckTimestampMs: Long): Boolean {
            val currentTimeMs = System.currentTimeMillis()
            val diffSeconds = abs(currentTimeMs - lastCheckTimestampMs) / 1000L
            val isElapsed = diffSeconds > thresholdSeconds

            if (!isElapsed) {
                // 就地还原日志前缀字节
                val bytes = byteArrayOf()
                for (i in 9 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 214).toByte()
                val logMessage = String(bytes, Charsets.UTF_8) +
                    StringCipher.decode(byteArrayOf(37, 126), 5) + thresholdSeconds +
                    ByteStringDecoder.decode(byteArrayOf(), 227) + diffSeconds + ']'
                LoggerRegistry.getLogger().log(logMessage)
            }
            return isElapsed
        }
    }

    val nameKey: String = byteArrayOf().let {
        KeyDecoder.decodeInPlace(it, 57)
        String(it, Charsets.UTF_8)
    }
    val valueKey: String = byteArrayOf().let { StringHelpers.decodeString(it, 15, it, Charsets.UTF_8) }
    val tokenKey: String = KeyDecoder.loadKey()
    val idKey: String = byteArrayOf().let { StringHelpers.decodeString(it, 54, it, Charsets.UTF_8) }
}
