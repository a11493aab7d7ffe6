/*
 * Turns download progress into a percent label and a matching frame of the fragment's progress
 * animation.
 */
package app.feature.popup.ui

import android.view.View
import androidx.lifecycle.Observer
import com.sdk.download.state.DownloadProgress
import kotlin.math.max

class ProgressObserver(private val fragment: EmptyScreenFragment) : Observer<DownloadProgress.Progress> {
    override fun onChanged(value: DownloadProgress.Progress) {
        val percent = value.percent
        // A value of zero or less leaves both views untouched.
        if (percent <= 0) {
            return
        }
        val progressText = fragment.binding().progressText
        progressText.text = "${percent}%"
        progressText.visibility = View.VISIBLE
        val progressAnim = fragment.binding().progressAnim
        // Scales 0–100 onto frames 0–58 with integer division, with a floor of 1. For example, 50
        // gives 29, 100 gives 58, and 1 gives 0, which is raised to 1.
        val frame = max(percent * 58 / 100, 1)
        progressAnim.setFrame(frame)
        progressAnim.visibility = View.VISIBLE
    }
}
