/*
 * Shows the menu item view once the app bar is scrolled more than 1000 pixels up and hides it
 * otherwise, reacting to each offset change that AppBarLayout reports.
 */
package app.camera.ui.pager

import android.view.View
import app.camera.ui.databinding.MagicCameraBinding
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

/**
 * 作用：监听 AppBarLayout 的偏移，控制"回到顶部"按钮的显示与隐藏
 */
class AppBarOffsetListener(
    private val fragment: MagicCameraFragment
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * verticalOffset is 0 when fully expanded and grows negative while collapsing, so -1200 shows
     * the view and exactly -1000 keeps it hidden; INVISIBLE still keeps its layout space.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 向上滑出超过 1000 时显示按钮
        if (verticalOffset < -1000) {
            (fragment.binding as MagicCameraBinding).MenuItemBinding.visibility = View.VISIBLE
        } else {
            (fragment.binding as MagicCameraBinding).MenuItemBinding.visibility = View.INVISIBLE
        }
    }
}
