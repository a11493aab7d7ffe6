/*
 * Records a trace entry that names the current startup step and the received integer, then resumes
 * the waiting coroutine. The value must be an Int, or the cast throws before anything is recorded.
 */
package app.lifecycle.coroutine

import com.vellafen.openlib.ui.SimpleStartupActivity

import kotlin.coroutines.Continuation

import app.download.model.Callback2 as Consumer
import app.lifecycle.coroutine.startup.trace.StartupTracer
import app.crypto.StringCipher as StringCodec

class StartupResultConsumer<T>(val activity: SimpleStartupActivity.StepRunner, val continuation: Continuation<Boolean>) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val outputId = o as Int
        StartupTracer.getInstance().record(
            StringCodec.decode(byteArrayOf(), 220) +
                    "${activity.step.describe()}" +
                    StringCodec.decode(byteArrayOf(), 178) +
                    outputId,
        )
        // The coroutine always resumes with true. The integer only reaches the trace entry.
        continuation.resumeWith(Result.success(true))
    }
}
