package com.mc.cpyr.lib_common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.click.BaseBindingDialogFragment
import app.lib.core.base.util.network.NetworkUtils
import app.ui.feedback.ToastHelper
import com.mc.cpyr.lib_common.R

/**
 * Shows a game page's reward dialogs one at a time and hands the code each answers (its resultCode) to the
 * callback once it is gone.
 */
class DialogController(private val host: Fragment) {

    fun show(dialog: BaseBindingDialogFragment<*>, manager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        manager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !== dialog) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                onResult(dialog.resultCode)
            }
        }, false)
        dialog.show(manager, tag)
    }

    // A dialog that leads to a reward needs the network: without it the page tells so and shows nothing.
    fun requestWithNetworkCheck(dialog: BaseBindingDialogFragment<*>, manager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        val context = host.requireContext()
        if (!NetworkUtils.isConnected(context)) {
            ToastHelper.showToast(context.getString(R.string.network_cnn_err))
            return
        }
        show(dialog, manager, tag, onResult)
    }
}
