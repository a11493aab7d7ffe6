package app.device.check

import app.intent.core.event.dispatch.manager.AdManager
import app.monitor.state.api.active.control.StateController
import app.monitor.state.api.logging.LogListener
import app.crypto.StringCipher as StringDecoder

class LogStateListener : LogListener {
    override fun onChanged(enabled: Boolean) {
        AdManager.getInstance().stateListener?.onChanged(enabled)
        if (enabled) {
            StateController.activate()
        } else {
            StateController.deactivate()
        }
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 134)
        }
    }
}
