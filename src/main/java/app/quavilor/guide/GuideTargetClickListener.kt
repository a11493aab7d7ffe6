/*
 * On click, saves the current time to settings, forwards the click to the target view so that the
 * view's own click listener runs, then logs an analytics event.
 */
package app.quavilor.guide

import android.view.View
import app.settings.store.SettingsStore
import app.diagnostics.util.AnalyticsDispatcher

class GuideTargetClickListener(val host: GuideOpenAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        SettingsStore.getInstance().saveTime(System.currentTimeMillis())
        host.owner.target.performClick()
        AnalyticsDispatcher.write(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 27))
    }
}
