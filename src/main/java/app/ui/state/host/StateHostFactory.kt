/*
 * Wraps a view group in a host, and both functions build a new host on each call.
 */
package app.ui.state.host

import android.view.ViewGroup

object StateHostFactory {

    fun wrap(group: ViewGroup): ViewGroupStateHost {
        return ViewGroupStateHost(group)
    }

    fun from(group: ViewGroup): ViewGroupStateHost = wrap(group)
}
