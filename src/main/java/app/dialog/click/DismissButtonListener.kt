package app.dialog.click

import android.view.View

/**
 * 关闭按钮点击事件
 * @param dialog 弹窗对象
 */
class DismissButtonListener(private val dialog: GiftBigDialog) : View.OnClickListener {
    /**
     * 点击事件
     * @param p0 view
     */
    override fun onClick(p0: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
