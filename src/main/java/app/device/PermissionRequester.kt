package app.device

import android.Manifest
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the storage permissions that the scenes' scans need, and answers whether all are granted,
 * through the app's permission request (app.permission.request.PermissionRequester).
 */
object PermissionRequester {

    private val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, onResult: (Boolean) -> Unit) =
        app.permission.request.PermissionRequester.requestPermissions(activity, STORAGE, {}, { onResult(it) })

    @JvmStatic
    fun request(activity: FragmentActivity, onResult: (Boolean) -> Unit) = requestPermissions(activity, onResult)
}
