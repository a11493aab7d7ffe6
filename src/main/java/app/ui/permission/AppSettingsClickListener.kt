/*
 * Handles a click by starting an activity for an intent whose data URI carries this application's
 * package name. It then logs an analytics event under the dialog's packageName and dismisses the
 * dialog.
 */
package app.ui.permission

import android.content.Intent
import android.net.Uri
import android.view.View
import app.scenes.base.context.getAppContext
import app.scenes.base.context.getApplication
import app.scenes.core.analytics.Analytics
import app.crypto.StringCipher as ByteStringDecoder
import oOOo0.oO000o0o.O0o0o

internal class AppSettingsClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        Intent(O0o0o.oOoo0oOO(byteArrayOf(), 13)).apply {
            // Needed because the activity is started from the application context rather than from
            // an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts(ByteStringDecoder.decode(byteArrayOf(), 91), getApplication().packageName, null)
        }.also {
            getAppContext().startActivity(it)
        }
        Analytics.track(fragment.packageName, ByteStringDecoder.decode(byteArrayOf(), 242))
        fragment.dismiss()
    }
}
