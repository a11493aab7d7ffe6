package app.dialog.click.vest

import app.diagnostics.util.AnalyticsDispatcher
import com.mc.cpyr.lib_common.utils.Source
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 根据 Source 的类型执行不同的日志记录操作。
 */
object SourceStatusHandler : (Source) -> Unit {

    /**
     * 根据 Source 记录日志。
     *
     * @param status 源对象，表示当前状态
     */
    override fun invoke(status: Source) = when (status) {
        // 当状态为 Source.RewardVideo 时，执行相关的日志记录
        Source.RewardVideo -> AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 79))

        // 当状态为 Source.NativeVideo 时，执行相关的日志记录
        Source.NativeVideo -> AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 140))

        // 对于其他状态，暂不处理
        else -> {

        }
    }
}
