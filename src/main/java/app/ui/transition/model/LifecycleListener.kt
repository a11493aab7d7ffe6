/*
 * Declares lifecycle callbacks for implementers: onStart takes an Attachment, while onPause,
 * onStop, onRestart and onBackground take a PageItem, each with a Context.
 */
package app.ui.transition.model

import android.content.Context
import app.ui.transition.viewer.page.model.PageItem

interface LifecycleListener {

    fun onCreate()
    fun onStart(context: Context, viewer: Attachment)
    fun onPause(context: Context, viewer: PageItem)
    fun onResume()
    fun onStop(context: Context, viewer: PageItem)
    fun onFinish()
    fun onDestroy()
    fun onRestart(context: Context, viewer: PageItem)
    fun onBackground(context: Context, viewer: PageItem)

    fun onVisibilityChanged(visible: Boolean)

}
