/*
 * Handles clicks on a fog toggle icon. When the controller reports it is disabled, it logs a
 * decoded message, sets the icon state to 2 and 0, and disables the image view. Otherwise it logs
 * another decoded message and toggles the controller.
 */
package app.news.ui

import android.view.View
import android.widget.ImageView
import app.core.events.ConfigUtils
import app.main.core.news.ui.screen.weather.FogController

class FogToggleClickListener(
    @JvmField val controller: FogController,
    @JvmField val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!controller.isEnabled) {
            val logger = ConfigUtils.getLogger()
            // 逐字节异或还原字符串
            val bs = byteArrayOf()
            // Running from the end downward combines each byte with its predecessor before that
            // predecessor is changed.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 19).toByte()
            logger.log(String(bs))
            controller.setIconState(
                imageView,
                2,
                0
            )
            // The view stops taking clicks until other code enables it again.
            imageView.isEnabled = false
        } else {
            val logger = ConfigUtils.getLogger()
            // 逐字节异或还原字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 58).toByte()
            logger.log(String(bs))
            controller.toggle()
        }
    }
}
