package app.dialog.click

import android.view.View
import app.ui.feedback.OverlayConfig
import app.util.DensityUtils

/**
 * 按钮layout变化监听器
 * @param dialog 弹窗宿主
 */
class ButtonLayoutListener(private val dialog: GiftBigDialog) : View.OnLayoutChangeListener {
    /**
     * layout变化
     * @param p0 布局
     * @param p1 left
     * @param p2 top
     * @param p3 right
     * @param p4 bottom
     * @param p5 oldLeft
     * @param p6 oldTop
     * @param p7 oldRight
     * @param p8 oldBottom
     */
    override fun onLayoutChange(
        p0: View,
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int,
        p5: Int,
        p6: Int,
        p7: Int,
        p8: Int
    ) {
        p0.removeOnLayoutChangeListener(this)
        val xOffset = (dialog.binding.btnConfirm.width / 2) - DensityUtils.dp2px(dialog.requireActivity(), 40)
        val yOffset = DensityUtils.dp2px(dialog.requireActivity(), 10)
        (dialog.lazyViewModel as OverlayConfig).showOverlay(
            dialog.binding.rootLayout, dialog.binding.btnConfirm, xOffset, yOffset
        )
    }
}
