/*
 * Handles the clean button. With a non-empty selection, it writes a session value chosen by the
 * view model's mode, then asks the adapter for a confirmation dialog. Confirming writes another
 * session value, shows a message, marks the fragment non-cancelable and runs a SelectionLoadTask.
 * Cancelling only writes its own session value.
 */
package app.clean.listeners

import android.view.View
import app.selection.SelectionManager
import app.session.SessionStore
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher

class CleanClickListener(@JvmField val fragment: ImageCleanFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        // With no selection, nothing happens: no session value is written and no dialog appears.
        if (selectedItems.isEmpty()) {
            return
        }
        val mode = fragment.viewModel.mode
        val s = StringCipher.decrypt(byteArrayOf(), 166)
        // The second value depends on mode: 2 and 4 each pick their own decoded string, and every
        // other mode falls back to a shared default.
        val key: String = when (mode) {
            2 -> TextDecoder.decode(byteArrayOf(), 49)
            4 -> TextDecoder.decode(byteArrayOf(), 245)
            else -> TextDecoder.decode(byteArrayOf(), 198)
        }
        SessionStore.storeValue(s, key)
        // The adapter receives the activity, the selected items, a confirm callback, a cancel
        // callback and a decoded text. Each callback re-reads mode when it fires rather than
        // reusing the earlier value.
        fragment.adapter?.showDialog(fragment.requireActivity(), selectedItems, {
            val mode = fragment.viewModel.mode
            val s = StringCipher.decrypt(byteArrayOf(), 157)
            val key: String = when (mode) {
                2 -> TextDecoder.decode(byteArrayOf(), 49)
                4 -> TextDecoder.decode(byteArrayOf(), 245)
                else -> TextDecoder.decode(byteArrayOf(), 198)
            }
            SessionStore.storeValue(s, key)

            fragment.showMessage(TextDecoder.decode(byteArrayOf(), 58))
            fragment.isCancelable = false
            val task = SelectionLoadTask(fragment)
            // The task is stored in refreshTask before run() is called, so the fragment holds a
            // reference to it while it runs.
            fragment.refreshTask = task

            task.run()

        }, {
            val mode = fragment.viewModel.mode
            val s = StringCipher.decrypt(byteArrayOf(), 69)
            val key: String = when (mode) {
                2 -> TextDecoder.decode(byteArrayOf(), 49)
                4 -> TextDecoder.decode(byteArrayOf(), 245)
                else -> TextDecoder.decode(byteArrayOf(), 198)
            }
            SessionStore.storeValue(s, key)

        }, StringCipher.decrypt(byteArrayOf(), 150)
        )
    }
}
