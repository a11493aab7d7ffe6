/*
 * A callback that shows or hides the confirm dialog's view according to the status of an ad
 * result.
 */
package app.ui.dialog

import android.view.View
import app.ad.feed.model.AnyAdResult as AdResult
import app.download.model.Callback2

class VisibilityObserver<T>(private val fragment: RecycledConfirmFragment) : Callback2<T> {
    override fun accept(result: T) {
        val adResult = result as AdResult
        // Status ordinal 3 makes the view visible and 7 hides it. Any other ordinal leaves the
        // visibility unchanged.
        when (adResult.status.ordinal) {
            3 -> fragment.binding.view.visibility = View.VISIBLE
            7 -> fragment.binding.view.visibility = View.GONE
        }
    }
}
