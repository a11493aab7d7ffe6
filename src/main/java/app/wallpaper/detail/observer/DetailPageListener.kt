/*
 * Updates the hosting wallpaper detail fragment as its pager changes page. onPageSelected stores
 * the new position. For a ParcelRecord page it shows the banner's play group and title, then
 * starts playback either on the group or through the fragment; for any other page it hides the
 * group and calls release on the fragment manager. onPageIdle depends on the position saved by the
 * last onPageSelected, so selection must come first. Scroll progress is only logged.
 */
package app.wallpaper.detail.observer

import android.view.View
import android.view.ViewTreeObserver
import app.wallpaper.core.data.log.Logger
import app.guide.model.ParcelRecord
import app.wallpaper.popup.PageScrollCallback
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class DetailPageListener(val fragment: WallpaperDetailFragment) : PageScrollCallback {
    override fun onPageSelected(position: Int, smoothScroll: Boolean) {
        val sb = StringBuilder()
        sb.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 38)).append(position)
        Logger.get().log(sb.toString())
        // Stored before any branching so that onPageIdle, which reads currentPosition, later acts
        // on this page.
        fragment.currentPosition = position
        // Only ParcelRecord pages get the play controls; any other item type takes the else branch
        // and hides them.
        if (fragment.pages.get(position) is ParcelRecord) {
            fragment.banner.playGroup.visibility = View.VISIBLE
            fragment.showPage(position)
            fragment.banner.titleText.setText((fragment.pages.get(position) as ParcelRecord).secret)
            // An enabled record starts the banner's play group directly and hides its play image;
            // a disabled one hands playback to fragment.playCurrentPage instead.
            if ((fragment.pages.get(position) as ParcelRecord).enabled) {
                fragment.banner.playGroup.play(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 159))
                fragment.banner.playGroup.setPlayImgVisible(false)
            } else {
                fragment.playCurrentPage()
            }
        } else {
            fragment.banner.playGroup.visibility = View.INVISIBLE
            fragment.supportFragmentManager.release()
        }
    }

    override fun onPageIdle() {
        Logger.get().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 3))
        // Nothing happens when the page saved by the last selection is not a ParcelRecord.
        if (fragment.pages.get(fragment.currentPosition) is ParcelRecord) {
            // scroll once the list has been laid out, then stop listening
            fragment.banner.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragment.banner.recyclerView.scrollToPosition(fragment.currentPosition)
                    run {
                        val sb = StringBuilder()
                        sb.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 14))
                            .append(fragment.currentPosition)
                        Logger.get().log(sb.toString())
                    }
                    fragment.showPage(fragment.currentPosition)
                    // Removing the listener inside its own callback limits the scroll and showPage
                    // to one layout pass; otherwise they would repeat on every later layout.
                    fragment.banner.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Only logs; scrolling changes no fragment state.
     */
    override fun onPageScrolled(scrolling: Boolean, position: Int) {
        val sb = StringBuilder()
        sb.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 106)).append(position)
        Logger.get().log(sb.toString())
    }

}
