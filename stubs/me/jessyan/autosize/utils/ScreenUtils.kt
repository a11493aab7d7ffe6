// Stands in for AndroidAutoSize's ScreenUtils (not served here): the screen's size in pixels.
package me.jessyan.autosize.utils

import android.content.Context
import android.view.WindowManager

object ScreenUtils {
    /** Width and height of the whole screen in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context?): IntArray {
        val window = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return intArrayOf(0, 0)
        val bounds = window.maximumWindowMetrics.bounds
        return intArrayOf(bounds.width(), bounds.height())
    }
}
