/*
 * On click, logs an analytics event under the dialog's packageName and dismisses the dialog; it
 * takes no other action.
 */
package app.ui.permission

import android.view.View
import app.scenes.core.analytics.Analytics
import oOOo0.oO000o0o.O0o0o

internal class ConfirmClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        Analytics.track(fragment.packageName, O0o0o.oOoo0oOO(byteArrayOf(), 112))
        fragment.dismiss()
    }
}
