// Stands in for the vimedia ad SDK core's config manager (the SDK is not served): the current state of the ad
// config (its page code and ad position) and the listeners told when the SDK moves the position. The stand-in SDK
// loads no config, so the state stays the initial one and no listener is called.
package com.ads.core.config

object AdConfigManager {
    interface Listener {
        fun onChanged(position: Int)
    }

    class State {
        var pageCode: String = ""
        var position: Int = 0
    }

    private val listeners = mutableListOf<Listener>()

    val current: State = State()

    fun registerListener(listener: Listener) {
        if (listener !in listeners) listeners += listener
    }
}
