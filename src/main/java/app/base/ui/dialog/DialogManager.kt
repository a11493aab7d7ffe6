package app.base.ui.dialog

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.lib.core.base.util.network.NetworkUtils
import cn.umvandroiduq.ptctsalloy.R

/**
 * Shows a page's dialogs (in [context]): [requestWithNetworkCheck] shows the dialog under [tag] while the device is online (else
 * says the network is down) and hands its result code to the callback once it is gone.
 */
class DialogManager(private val context: Context) {
    fun requestWithNetworkCheck(dialog: DialogFragment, manager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, R.string.wallpaper_no_network, Toast.LENGTH_SHORT).show()
            return
        }
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                onResult((dialog as? app.process.MenuViewModel.ui.app.autosize.tracker.BaseFragment)?.resultCode ?: 0)
            }
        })
        dialog.show(manager, tag)
    }
}
