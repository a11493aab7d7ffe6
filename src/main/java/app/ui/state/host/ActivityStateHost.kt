/*
 * Hosts views in an activity's content area, which it exposes as the parent only when that area is
 * a ViewGroup, and remembers the last event for equality matching.
 */
package app.ui.state.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.view.host.ViewHost

class ActivityStateHost(override val activity: Activity) : ViewHost {

    @JvmField
    var tag: Any? = null

    override val parent: ViewGroup?
        get() {
            val view = activity.findViewById<View>(android.R.id.content)
            return if (view is ViewGroup) view else null
        }

    override fun matchesEvent(event: Any): Boolean {
        return tag == event
    }

    override fun notifyEvent(event: Any) {
        tag = event
    }

    /**
     * Closing tears nothing down, unlike the view-group host, which empties its parent.
     */
    override fun close() = Unit
}
