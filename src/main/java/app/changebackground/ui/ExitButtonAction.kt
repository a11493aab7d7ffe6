/*
 * Click handler for the edit screen's exit button, chosen by the tip layout's visibility. If the
 * layout is visible, it logs and finishes the activity. If it is invisible, it logs and shows the
 * preview fragment with the two exit tip strings. If the layout is GONE, the click does nothing.
 */
package app.changebackground.ui

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import cn.umvandroiduq.ptctsalloy.R.string as ResourceIds
import app.crypto.StringCipher
import app.background.edit.BackgroundEditActivity

class ExitButtonAction(private val activity: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        if (activity.binding.tipLayout.visibility == View.VISIBLE) {
            AnalyticsDispatcher.logger.log(StringCipher.decode(byteArrayOf(), 18))
            activity.finish()
        } else if (activity.binding.tipLayout.visibility == View.INVISIBLE) {
            AnalyticsDispatcher.logger.log(StringCipher.decode(byteArrayOf(), 118))
            BackgroundEditActivity.showPreviewFragment(
                activity,
                activity.getString(ResourceIds.change_bg_exit_tip1),
                activity.getString(ResourceIds.change_bg_exit_tip2)
            )
        }
    }
}
