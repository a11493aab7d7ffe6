/*
 * Turns RecyclerView child attach and detach events into page callbacks on the pager's layout
 * manager, reading its scroll offset, item position and page state. Attaching reports the new
 * child's position through onPageScrolled, and detaching can report idle.
 */
package app.wallpaper.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PagerScrollListener : RecyclerView.OnChildAttachStateChangeListener {

    private val layoutManager: ViewPagerLayoutManager
    constructor(mViewPagerLayoutManager: ViewPagerLayoutManager)  {
        this.layoutManager = mViewPagerLayoutManager
    }

    // Reports the child's position with the current scroll direction, then once more as upward.
    override fun onChildViewAttachedToWindow(view: View) {
        // A zero or positive offset counts as upward, so an offset of -30 reports false first.
        if (layoutManager.scrollOffset >= 0) {
            layoutManager.pageCallback?.onPageScrolled(true, layoutManager.getItemPosition(view))
        } else {
            layoutManager.pageCallback?.onPageScrolled(
                false,
                (layoutManager.getItemPosition(view))
            )
        }

        layoutManager.pageCallback?.onPageScrolled(
            true,
            (layoutManager.getItemPosition(view))
        )
    }


    override fun onChildViewDetachedFromWindow(view: View) {
        // Only page state 1 triggers onPageIdle, and the null check guards the non-null assertion
        // below.
        if (layoutManager.pageCallback != null && layoutManager.getPageState() == 1
        ) {
            layoutManager.pageCallback!!.onPageIdle()
        }
    }
}
