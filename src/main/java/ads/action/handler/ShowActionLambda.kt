/*
 * Wraps one handleAction call as a no-argument function, capturing handler, activity, type and
 * record so the call can run later.
 */
package ads.action.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model2.CacheRecord

class ShowActionLambda(
    @JvmField val handler: AdActionHandler,
    @JvmField val activity: FragmentActivity,
    @JvmField val view: View,
    @JvmField val actionType: Int,
    @JvmField val actionInfo: CacheRecord
) : (() -> Unit) {
    override fun invoke() {
        handler.handleAction(activity, actionType, actionInfo)
    }
}
