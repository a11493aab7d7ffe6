package app.device.check

import app.intent.core.event.dispatch.manager.AdManager
import app.monitor.state.api.active.ActiveListener
import app.monitor.state.api.active.control.StateController
import app.crypto.StringCipher as StringDecoder

class ActiveStateListener : ActiveListener {
    override fun onChanged(enabled: Boolean) {
        AdManager.getInstance().toggleListener?.onChanged(enabled)
        if (!enabled) {
            StateController.deactivate()
        }
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 184)
        }
    }
}
