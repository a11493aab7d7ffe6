/*
 * On click, saves the current time to settings, calls onClick on the guide held by host.owner.host
 * if one is set, and logs an analytics event.
 */
package app.quavilor.guide

import android.view.View
import app.settings.store.SettingsStore
import app.diagnostics.util.AnalyticsDispatcher

class GuideNextClickListener(val host: GuideOpenAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        SettingsStore.getInstance().saveTime(System.currentTimeMillis())
        host.owner.host.guide?.onClick()
        AnalyticsDispatcher.write(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 104))
    }
}
