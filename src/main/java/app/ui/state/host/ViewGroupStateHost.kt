/*
 * Hosts views directly in a given view group with no activity, and keeps the last notified event
 * for equality matching.
 */
package app.ui.state.host

import android.app.Activity
import android.view.ViewGroup
import app.view.host.ViewHost

class ViewGroupStateHost(override val parent: ViewGroup) : ViewHost {

    @JvmField
    var tag: Any? = null

    override val activity: Activity?
        get() = null

    override fun matchesEvent(event: Any): Boolean {
        return tag == event
    }

    override fun notifyEvent(event: Any) {
        tag = event
    }

    /**
     * Closing removes every child from the parent.
     */
    override fun close() {
        parent.removeAllViews()
    }
}
