package app.guard.core

import app.online.config.SessionManager

/** Switches that the online configuration's params set ("true"/"false"); [default] until one is set. */
object FeatureFlags {
    fun isEnabled(key: String, default: Boolean): Boolean =
        SessionManager.lookupSessionValue(key).toBooleanStrictOrNull() ?: default
}
