/*
 * Finishes the preview screen on any click; the clicked view is not used.
 */
package app.gallery.ui

import android.view.View
import app.gallery.preview.PreviewActivity

class FinishOnClickListener(
    private val activity: PreviewActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
