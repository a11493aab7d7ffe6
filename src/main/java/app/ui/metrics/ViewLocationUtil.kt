/*
 * Computes a view's bounds in window coordinates, wraps them into the real display size, then
 * shifts them by offsets the caller supplies.
 */
package app.ui.metrics

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * 获取window窗口中view的位置
 */
object ViewLocationUtil {
    fun getOffsetRect(targetView: View, statusBarHeight: Int, lockHeight: Int): Rect {
        val location = IntArray(2)
        // 获取targetView在窗口中的位置
        targetView.getLocationInWindow(location)
        val windowManager =
            targetView.context.getSystemService(
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 22)
            ) as WindowManager
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        // Real metrics include system decoration areas, so this is the full physical display
        // width.
        val lockSizeW = dm.widthPixels

        val windowManager2 =
            targetView.context.getSystemService(
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 18)
            ) as WindowManager
        val dm2 = DisplayMetrics()
        windowManager2.defaultDisplay.getRealMetrics(dm2)
        val lockSizeH = dm2.heightPixels

        // Coordinates are wrapped into the range 0 to size. With width 1080, x = 1300 gives 220,
        // and x = -200 stays -200 after the remainder and becomes 880 below.
        var x = location[0] % lockSizeW
        var y = location[1] % lockSizeH
        if (x < 0) {
            x += lockSizeW
        }
        if (y < 0) {
            y += lockSizeH
        }

        val rect = Rect()
        rect[x, y, x + targetView.measuredWidth] = y + targetView.measuredHeight
        // Moves the rect left by statusBarHeight and up by lockHeight; its measured width and
        // height stay the same.
        rect.offset(-statusBarHeight, -lockHeight)

        return rect
    }
}
