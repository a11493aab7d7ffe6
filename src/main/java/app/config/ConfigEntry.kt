/*
 * Mutable holder for one config entry: key, enabled and visible flags, optional CleanDbResponse.
 */
package app.config

import app.data.remote.model.CleanDbResponse

data class ConfigEntry(
    var key: String = "",
    var enabled: Boolean = false,
    var option: CleanDbResponse? = null,
    var visible: Boolean = false
)
