/*
 * Turns each RxPermissions result into a Boolean for the caller, and records the outcome through
 * the shared PrefStore and Analytics singletons. The granted check comes first, so the rationale
 * flag is read only on denial. In the last branch the callback fires before the dialog is built,
 * so the caller already has false when the dialog appears. The type parameter T is unused.
 */
package app.device

import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.core.lib.common.prefs.store.PrefStore
import app.ui.permission.PermissionDialogFragment
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher
import com.tbruyelle.rxpermissions3.Permission

/**
 * Handles a permission request result: logs events, reports the outcome to the callback and,
 * when neither flag of the result is set, shows the permission dialog.
 */
class FragmentResultHandler<T>(
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val activity: FragmentActivity
) : Consumer<Permission> {

    override fun accept(result: Permission) {
        if (result.granted) {
            val info = StringCipher.decode(byteArrayOf(), 12)
            val key = StringCipher.decode(byteArrayOf(), 203)
            Analytics.logInfo(info, key)
            callback.invoke(true)
        } else if (result.shouldShowRequestPermissionRationale) {
            // This branch covers a user who denied the request but can still be prompted again; a
            // preference flag is set to true before false is reported.
            PrefStore.putBoolean(StringCipher.decode(byteArrayOf(), 92), true)
            val info = StringCipher.decode(byteArrayOf(), 57)
            val key = StringCipher.decode(byteArrayOf(), 122)
            Analytics.logInfo(info, key)
            callback.invoke(false)
        } else {
            // Reached when the permission is denied and no rationale may be shown, which
            // RxPermissions reports for a permanent denial.
            PrefStore.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 34), true)
            callback.invoke(false)
            val logger = Analytics
            val info = StringCipher.decode(byteArrayOf(), 88)
            val key = ByteStringDecoder.decode(byteArrayOf(), 136)
            logger.logInfo(info, key)
            val title = StringCipher.decode(byteArrayOf(), 31)
            val message = StringCipher.decode(byteArrayOf(), 234)
            // The bundle comes from createBundle, given the message; title and message are then
            // stored under decoded keys as the dialog's arguments.
            val bundle = ViewHelper.createBundle(byteArrayOf(), 134, message)
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 245), title)
            bundle.putString(StringCipher.decode(byteArrayOf(), 146), message)
            val dialog = PermissionDialogFragment()
            dialog.arguments = bundle
            val name = ByteStringDecoder.decode(byteArrayOf(), 6)
            val code = activity.toString()
            dialog.packageName = name
            logger.logWarning(name, code)
            // The dialog is shown through the activity's support fragment manager under a decoded
            // tag, right after the activity's toString is logged as a warning.
            dialog.show(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 230))
        }
    }
}
