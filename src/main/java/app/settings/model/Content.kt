/*
 * Parsed payload: two integer versions plus an optional list of Setting entries that SettingsStore
 * searches.
 */
package app.settings.model

import app.common.json.annotation.ConfigName

data class Content(
    @ConfigName("aos")
    val aosVersion: Int = 0,
    @ConfigName("acs")
    val acsVersion: Int = 0,
    @ConfigName("data")
    val items: List<Setting>? = null
)
