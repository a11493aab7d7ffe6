/*
 * A stateless singleton listener whose only effect on click is writing one analytics event.
 */
package app.quavilor.guide

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher

object StatsClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsDispatcher.write(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 240))
    }
}
