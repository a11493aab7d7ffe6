package app.lock.screen

import app.online.config.SessionManager

/** The ad place of a flow channel: the online config's parameter under the channel's name ("" when none). */
object TextTable {
    fun lookup(name: String): String = SessionManager.instance.lookupSessionValue(name)
}
