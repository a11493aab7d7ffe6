/*
 * Toggles a FogController popup from clicks on an image and logs a message for each branch through
 * a handle from createPrimaryHandle. When the popup is hidden, it shows it anchored to the image
 * and disables the image. Otherwise it dismisses the popup.
 */
package app.feature.popup.ui

import android.view.View
import android.widget.ImageView
import com.app.main.feature.popup.createPrimaryHandle
import com.app.main.feature.popup.widget.fog.FogController

class PopupClickListener(private val fog: FogController, private val imageView: ImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fog.isShowing()) {
            val logger = createPrimaryHandle()
            // Decode the obfuscated bytes in place.
            val bytes = byteArrayOf()
            // The loop bound comes from the array length rather than a fixed count.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 56).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            fog.showAt(imageView, 2, 0)
            // A disabled view gets no clicks, so the dismiss branch runs only if something
            // re-enables the image while the popup is still showing.
            imageView.isEnabled = false
        } else {
            val logger = createPrimaryHandle()
            // Decode the obfuscated bytes in place.
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 13).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            fog.dismiss()
        }
    }
}
