/*
 * One typed entry; SettingsStore finds entries by type and reads their amount.
 */
package app.settings.model

import app.common.json.annotation.ConfigName

data class Setting(
    @ConfigName("t")
    val type: Int = -1,
    @ConfigName("n")
    val name: String? = null,
    @ConfigName("a")
    val amount: Int = 0,
    @ConfigName("v")
    val value: Int = 0
)
