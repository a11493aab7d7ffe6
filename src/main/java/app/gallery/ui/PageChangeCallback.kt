/*
 * Keeps the preview's current position in step with the selected pager page and restarts
 * collecting the preview flow for that page.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity

class PageChangeCallback(
    private val activity: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        PreviewActivity.collectPreviewFlow(activity)
    }
}
