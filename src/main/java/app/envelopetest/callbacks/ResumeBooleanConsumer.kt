/*
 * Turns a Boolean callback into a coroutine result: it logs the value as a warning, then resumes
 * the stored continuation with it.
 */
package app.envelopetest.callbacks

import app.device.AppLog
import app.download.model.Callback2
import app.crypto.StringCipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 记录结果并恢复等待中的协程
 */
class ResumeBooleanConsumer<T>(private val continuation: Continuation<Boolean>) : Callback2<Boolean> {
    override fun accept(b: Boolean) {
        AppLog.logWarning(
            StringCipher.decrypt(byteArrayOf(), 109),
            StringCipher.decrypt(byteArrayOf(), 54) + b
        )
        // Resuming comes last, so the log entry is written before the suspended caller continues.
        continuation.resume(b)
    }
}
