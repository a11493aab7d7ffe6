/*
 * Passes each polled Boolean, through decodeFlag, to the fragment's pending callback exactly once.
 */
package app.scenes.task.ui2

import app.crypto.StringCipher as BuilderText
import app.download.model.Callback2

internal class DismissConsumer<T>(private val f: ScenesTaskFragment) : Callback2<Any?> {
    override fun accept(b: Any?) {
        val result = BuilderText.decodeFlag(byteArrayOf(), 2, b as Boolean?)
        f.pendingCallback?.onResult(f, result)
        // Clearing it keeps a later poll result from reaching the same callback again.
        f.pendingCallback = null
    }
}
