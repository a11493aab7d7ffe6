package app.ui.loading

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that covers its content with a loading indicator while something it started (an ad)
 * loads; the ad launchers hide it on the ad's status (also as app.kots.KotsActivity).
 */
open class LoadingActivity : AppCompatActivity() {
    private var indicator: ProgressBar? = null

    fun showLoading(show: Boolean) {
        val content = findViewById<FrameLayout>(android.R.id.content) ?: return
        if (show && indicator == null) {
            indicator = ProgressBar(this).also {
                content.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        } else if (!show) {
            indicator?.let { content.removeView(it) }
            indicator = null
        }
    }

    fun setKotsFlag(show: Boolean) = showLoading(show)

    fun setLoading(show: Boolean) = showLoading(show)
}
