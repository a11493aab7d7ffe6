/*
 * Turns a popup's dismissal into a log entry and then re-enables the button tied to it, once a
 * short delay has passed.
 */
package app.feature.popup.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.feature.popup.lock.screen.MenuItemBinding

class ButtonReenableListener(private val button: ImageView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val handle = MenuItemBinding.createPrimaryHandle()
        // Each byte is chained with the previous one, the first with a fixed key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (180 xor bytes[0].toInt()).toByte()
        handle.log(String(bytes, Charsets.UTF_8))

        // The button comes back 200 ms after the dismissal, run through the button's own message
        // queue, not right away.
        button.postDelayed({
            button.isEnabled = true
        }, 200)
    }
}
