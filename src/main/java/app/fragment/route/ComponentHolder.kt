/*
 * Holds a SearchHost together with an optional tab item, both read-only.
 */
package app.fragment.route

import com.base.lib.common.app.di.SearchHost
import app.adconfig.TabSettings

class ComponentHolder(
    val context: SearchHost,
    val callback: TabSettings.TabItem?
)
