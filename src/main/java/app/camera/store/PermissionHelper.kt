/*
 * Requests runtime permissions for a fragment through RxPermissions and passes one Boolean result
 * to a callback, true only when every requested permission is granted.
 */
package app.camera.store

import androidx.fragment.app.Fragment

import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions

object PermissionHelper {
    init {
        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 188)
    }

    fun request(fragment: Fragment, permissions: Array<String>, optionalPermissions: Array<String> = arrayOf(), callback: (Boolean) -> Unit) {
        val permissionList = mutableListOf(*permissions)
        val permissionRequester = RxPermissions(fragment)
        // RxPermissions emits a single combined Boolean here, which BooleanConsumer passes on to
        // callback.
        permissionRequester.request(*permissionList.toTypedArray())
            .subscribe(
                BooleanConsumer<Boolean>(callback),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
    }

    // The camera page's call form: the same request.
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, optionalPermissions: Array<String> = arrayOf(), callback: (Boolean) -> Unit) =
        request(fragment, permissions, optionalPermissions, callback)
}
