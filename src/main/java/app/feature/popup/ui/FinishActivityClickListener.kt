/*
 * Handles a confirm click by updating the session's last-seen state, showing a message through the
 * fragment, and finishing the fragment's activity without an exit animation.
 */
package app.feature.popup.ui

import android.content.DialogInterface
import app.kots.KotsActivity
import app.core.events.SessionManager
import app.crypto.StringCipher
import app.util.coroutine.CoroutineUtils

class FinishActivityClickListener(private val fragment: EmptyScreenFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        SessionManager.instance.updateLastSeen(false)
        CoroutineUtils.showMessage(
            fragment,
            StringCipher.decode(byteArrayOf(), 0x9D)
        )

        // The safe cast yields null when the fragment is detached or its activity is not a
        // KotsActivity, and then nothing is finished.
        val int: KotsActivity? = fragment.activity as? KotsActivity
        int?.let {
            it.finish()
            // Calling this with zero for both animations right after finish suppresses the closing
            // transition.
            it.overridePendingTransition(0, 0)
        }
    }
}
