/*
 * Click listener that records result code -2 on the GiftBigDialog, then dismisses it even after
 * state is saved.
 */
package app.dialog.click

import android.view.View

/**
 * 关闭点击事件
 */
class DismissClickListener2(private val dialog: GiftBigDialog) : View.OnClickListener {
    /**
     * 点击事件
     * @param p0 view
     */
    override fun onClick(p0: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
