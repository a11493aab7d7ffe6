/*
 * Bundles a label and two optional view factories as a value key.
 */
package app.widget.news.pin.state

import app.ui.state.view.ViewFactory
import app.view.host.HostListener

data class NewsKey(
    val label: String,
    val first: ViewFactory?,
    val second: ViewFactory?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @JvmField var source: HostListener? = null
}
