/*
 * Handles the header toolbar's two actions. A wallet tap sends an app-local broadcast whose action
 * string comes from O0o0o, using the application component's context, and a back tap finishes the
 * fragment's host activity.
 */
package app.phrase.coroutine

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.mmkv.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oOOo0.oO000o0o.O0o0o

class ToolbarActionListener(val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {

    override fun onWalletClick() {
        val component = AppComponentHolder.baseAppComponent
        LocalBroadcastManager.getInstance(component.context())
            .sendBroadcast(Intent(O0o0o.oOoo0oOO(byteArrayOf(), 125)))
    }

    override fun onBackClick() {
        fragment.requireActivity().finish()
    }
}
