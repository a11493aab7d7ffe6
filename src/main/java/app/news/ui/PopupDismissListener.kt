/*
 * When the popup closes, it logs a decoded message and then re-enables the image view.
 */
package app.news.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.core.events.ConfigUtils

class PopupDismissListener(@JvmField val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = ConfigUtils.getLogger()
        // 逐字节异或还原字符串
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 55).toByte()
        logger.log(String(bs))
        // Re-enabling runs from the view's message queue after 200 ms, so the view stays disabled
        // for that interval after dismissal.
        imageView.postDelayed({
            imageView.isEnabled = true
        }, 200)
    }
}
