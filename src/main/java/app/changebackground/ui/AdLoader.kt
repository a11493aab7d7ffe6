/*
 * Click handler that takes the screen back from the result state.
 */
package app.changebackground.ui

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.crypto.StringCipher as StringDecoder
import app.diagnostics.util.AnalyticsDispatcher

internal class AdLoader(
    private val activity: BackgroundEditActivity,
) : (View) -> Unit {

    /**
     * Logs an event, then reverses what runAdEntry sets after a save: the loading and cleanup
     * layouts are shown, the result layout is hidden and the sticker view is unlocked.
     */
    override fun invoke(it: View) {
        AnalyticsDispatcher.track(StringDecoder.decode(byteArrayOf(), 80))
        activity.binding.loadingLayout.visibility = View.VISIBLE
        activity.binding.cleanupLayout.visibility = View.VISIBLE
        activity.binding.resultLayout.visibility = View.INVISIBLE

        activity.stickerView.locked = false
        activity.stickerView.invalidate()
    }
}
