package app.business.core.config

import app.diagnostics.util.AppProxy

/** The online config's switch that the reward dialogs read: on where the config allows the plain texts. */
object SwitchConfig {
    fun isSwitchOn(): Boolean = AppProxy.isStartLrAllowed()
}
