package app.autosize.tracker

import common.ObserverContracts.ObservableData
import app.crypto.StringCipher as StringDecoder

class ForegroundState private constructor() {
    companion object {
        private val lazyInstance = lazy { ForegroundState() }
        fun getInstance(): ForegroundState {
            return lazyInstance.value
        }

        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }

    val foreground = ObservableData(false)
}
