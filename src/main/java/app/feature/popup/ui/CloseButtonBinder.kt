/*
 * Wires the close control inside a fog overlay's root view. A tap logs an event, hides the
 * overlay, then opens a confirmation dialog whose positive button finishes the hosting activity
 * through FinishActivityClickListener, while its negative button does nothing.
 */
package app.feature.popup.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.umvandroiduq.ptctsalloy.R.id as ItemIds
import cn.umvandroiduq.ptctsalloy.R.style as Styles
import app.feature.popup.lock.screen.MenuItemBinding
import app.feature.popup.lock.screen.widget.overlay.FogController
import app.crypto.StringCipher as ByteStringDecoder

class CloseButtonBinder(private val fragment: EmptyScreenFragment) : FogController.Listener {

    override fun bindCloseButton(rootView: View, controller: FogController) {
        rootView.findViewById<View>(ItemIds.pw_item_close_cardscreen).setOnClickListener {
            val handle = MenuItemBinding.createPrimaryHandle()
            // Each byte is chained with the previous one, the first with a fixed key.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (18 xor bytes[0].toInt()).toByte()
            handle.log(String(bytes, Charsets.UTF_8))
            // The overlay is hidden before the dialog opens, so the dialog is not shown on top of
            // it.
            controller.hide()

            // Each dialog label is decoded at display time from a byte array and its own key, and
            // the dialog takes its context from the fragment, so the fragment must still be
            // attached.
            AlertDialog.Builder(fragment.requireContext(), Styles.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(ByteStringDecoder.decode(byteArrayOf(), 0x50))
                .setMessage(ByteStringDecoder.decode(byteArrayOf(), 0xB4))
                .setPositiveButton(ByteStringDecoder.decode(byteArrayOf(), 0x45), FinishActivityClickListener(fragment))
                .setNegativeButton(ByteStringDecoder.decode(byteArrayOf(), 0x18), NoOpDialogClickListener)
                .create()
                .show()
        }
    }
}
