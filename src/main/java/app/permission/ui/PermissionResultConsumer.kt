/*
 * Handles one rxpermissions result. A grant or a denial that can still show a rationale logs an
 * event and passes true or false to the callback. Any other denial logs an event and opens a
 * dialog explaining why the permission is needed, without calling the callback.
 */
package app.permission.ui

import androidx.fragment.app.FragmentActivity
import com.app.base.context.AppContext
import com.app.core.R
import com.app.core.util.log.logEvent
import app.crypto.StringCipher as KeyedStringDecoder
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher as ByteStringDecoder

class PermissionResultConsumer<T>(
    private val permissionRequester: (Boolean) -> Unit,
    private val activity: FragmentActivity,
) : Consumer<Any?> {
    override fun accept(it: Any?) {
        // accept takes Any?, so the value is cast to Permission before its flags are read.
        val result = it as Permission
        // granted is tested first, so a granted result never reaches the rationale branch even if
        // that flag is also set.
        when {
            result.granted -> {
                KeyedStringDecoder.decode(byteArrayOf(), 69).logEvent(ByteStringDecoder.decode(byteArrayOf(), 106))
                permissionRequester(true)
            }
            result.shouldShowRequestPermissionRationale -> {
                ByteStringDecoder.decode(byteArrayOf(), 218).logEvent(KeyedStringDecoder.decode(byteArrayOf(), 186))
                permissionRequester(false)
            }
            else -> {
                // Denied without a rationale prompt: explain the need for the permission in a dialog
                KeyedStringDecoder.decode(byteArrayOf(), 161).logEvent(KeyedStringDecoder.decode(byteArrayOf(), 233))
                // The dialog is attached to the activity's fragment manager, and the activity's
                // toString is passed as the last argument.
                PermissionDialog.newInstance(
                    AppContext.getContext().getString(R.string.scenes_write_phone_permission),
                    AppContext.getContext().getString(R.string.scenes_clean_need_permiss),
                ).showDialog(
                    activity.supportFragmentManager,
                    KeyedStringDecoder.decode(byteArrayOf(), 39),
                    activity.toString()
                )
            }
        }
    }
}
