/*
 * A host for shown views: an optional activity and parent group, closing, and event notification
 * and matching.
 */
package app.view.host

import android.app.Activity
import android.view.ViewGroup

interface ViewHost {
    val activity:Activity?

    val parent:ViewGroup?

    fun close()

    fun notifyEvent(event:Any)

    fun matchesEvent(event:Any):Boolean
}
