/*
 * Requests runtime permissions through RxPermissions on a fragment and hands one combined result
 * to a callback.
 */
package app.ui.permission

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionHelper {

    /**
     *
     * 获取权限
     */
    fun requestPermissions(context: Fragment, permissionGroup: Array<String>, permissionNames: Array<String> = emptyArray(), listener: (Boolean) -> Unit) {
        val allPermissions: Array<String> = mutableListOf(*permissionGroup).toTypedArray()
        // RxPermissions emits a single Boolean that is true only when every requested permission
        // is granted.
        RxPermissions(context).request(*allPermissions)
            .subscribe { granted ->
                listener(granted)
            }

    }

}
