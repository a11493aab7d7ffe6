/*
 * Handles a click by bringing the current page's list back to its top and resetting the app bar.
 * It reads the AppBarLayout.Behavior from contentLayout's coordinator params, and only scrolls and
 * resets when that behavior reports a nonzero offset and at least one page exists.
 */
package app.camera.ui.pager

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.camera.ui.databinding.MagicCameraBinding
import app.camera.ui.databinding.PageItemBinding
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

/**
 * 作用：让当前页的 RecyclerView 回到顶部，并把 AppBarLayout 的偏移复位。
 */
class ScrollToTopClickListener(private val fragment: MagicCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val params: CoordinatorLayout.LayoutParams =
            (fragment.binding as MagicCameraBinding).contentLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // With any other behavior type, or with no behavior at all, the click does nothing.
        if (behavior is AppBarLayout.Behavior) {
            // AppBarLayout 已有偏移且存在页面时才处理
            if (behavior.topAndBottomOffset != 0 && fragment.mFragmentList.size > 0) {
                // currentPosition must be a valid index into mFragmentList, and that page must be
                // a GridFragment whose binding is a PageItemBinding; otherwise this line throws.
                val rv = ((fragment.mFragmentList[fragment.currentPosition] as GridFragment).binding as PageItemBinding)
                    .recyclerView
                rv.scrollToPosition(0)
                behavior.setTopAndBottomOffset(0)
            }
        }

    }
}
