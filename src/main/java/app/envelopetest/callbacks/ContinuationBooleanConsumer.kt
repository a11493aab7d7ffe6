/*
 * Bridges a Boolean callback into a coroutine: accept logs the value as a warning, then resumes
 * the held continuation with it.
 */
package app.envelopetest.callbacks

import app.device.AppLog
import app.download.model.Callback2
import app.crypto.StringCipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 接收结果并恢复等待中的协程
 */
class ContinuationBooleanConsumer<T>(private val continuation: Continuation<Boolean>) :
    Callback2<Boolean> {
    /**
     * Call this once per instance, since Kotlin continuations generally throw
     * IllegalStateException when resumed a second time.
     */
    override fun accept(b: Boolean) {
        // 记录收到的结果
        AppLog.logWarning(
            StringCipher.decrypt(byteArrayOf(), 158),
            StringCipher.decrypt(byteArrayOf(), 247) + b
        )
        // 恢复协程，并把结果返回调用方
        continuation.resume(b)
    }
}
