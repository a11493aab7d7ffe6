/*
 * Click handler that logs two analytics events and then opens an ad dialog through the activity's
 * fragment manager.
 */
package app.changebackground.ui

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.crypto.StringCipher as StringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.ad.dialog.AdDialogLauncher
import app.crypto.StringCipher

internal class AdProvider(
    internal val activity: BackgroundEditActivity,
) : (View) -> Unit {

    override fun invoke(it: View) {
        AnalyticsDispatcher.track(StringCipher.decode(byteArrayOf(), 168))
        AnalyticsDispatcher.track(StringDecoder.decode(byteArrayOf(), 22))
        // The listener wraps an AdManager built from this provider, so runAdEntry can later reach
        // the activity through provider.activity.
        AdDialogLauncher.showDialog(
            StringDecoder.decode(byteArrayOf(), 177),
            activity.supportFragmentManager,
            listener = DialogCallbackAdapter(AdManager(this))
        )
    }
}
