package app.core.events

import app.crypto.StringCipher as ObfuscatedString
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import app.crypto.StringCipher

/**
 * 判断距给定时间戳是否已超过超时时长
 *
 * @param timeoutSeconds 超时时长（秒）
 */
class ElapsedTimeoutPredicate(private val timeoutSeconds: Long) : Function<Any, Boolean> {

    /**
     * 判断是否超过超时阈值
     * @param lastActiveTimestamp 最后活跃时间（毫秒）
     */
    override fun apply(lastActiveTimestamp: Any): Boolean {
        val lastActiveTime = lastActiveTimestamp as Long
        val elapsedSeconds =
            (abs(System.currentTimeMillis() - lastActiveTime))/ 1000L
        // 从末尾起每个字节与前一个字节异或，首字节再与固定值异或，还原字符串
        val prefixBytes = byteArrayOf()
        for (i in 9 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (prefixBytes[0].toInt() xor 243).toByte()
        ConfigUtils.secondaryHandle.log(
            String(prefixBytes, Charsets.UTF_8).plus(
                StringCipher.decode(
                    byteArrayOf(
                        -73,
                        -20
                    ), 151
                )
            ).plus(timeoutSeconds).plus(ObfuscatedString.decode(
                byteArrayOf(),
                113
            )).plus(elapsedSeconds).plus(']')
        )
        // 检查是否超过阈值
        return elapsedSeconds > timeoutSeconds
    }
}
