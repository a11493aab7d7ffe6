/*
 * Provides one lazily created, process-wide instance holding an observable foreground flag that
 * starts as false.
 */
package app.autosize.tracker

import app.crypto.StringCipher as StringDecoder
import core.observable.ObservableData

class ForegroundState private constructor() {
    companion object {
        private val lazyInstance = lazy { ForegroundState() }
        /**
         * Builds the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): ForegroundState {
            return lazyInstance.value
        }

        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }

    val foreground = ObservableData(false)
}
