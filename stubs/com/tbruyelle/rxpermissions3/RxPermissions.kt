// Stands in for RxPermissions (com.tbruyelle.rxpermissions3), which is not served here: asks the
// system for runtime permissions through a headless fragment and hands the answer on as an
// Observable. Permissions already granted are answered at once. Holds only what the code calls
// (request and Permission).
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager, private val activity: () -> FragmentActivity) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireActivity() })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED

    /** One answer: true when every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).toList().map { list -> list.all { it.granted } }.toObservable()

    /** One Permission for each name asked for. */
    fun requestEach(vararg permissions: String): Observable<Permission> {
        val missing = permissions.filterNot { isGranted(it) }
        val granted = permissions.filter { isGranted(it) }.map { Permission(it, true) }
        if (missing.isEmpty()) return Observable.fromIterable(granted)
        val fragment = requestFragment()
        return Observable.fromIterable(granted).concatWith(fragment.ask(missing.toTypedArray()))
    }

    private fun requestFragment(): RequestFragment {
        val manager = fragmentManager()
        (manager.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
        return RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    /** The headless fragment that receives the system's answer. */
    class RequestFragment : Fragment() {
        private val pending = mutableMapOf<String, PublishSubject<Permission>>()

        fun ask(permissions: Array<String>): Observable<Permission> {
            val answers = permissions.map { name -> pending.getOrPut(name) { PublishSubject.create() } }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
            return Observable.concat(answers.map { it.take(1) })
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            permissions.forEachIndexed { i, name ->
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                @Suppress("DEPRECATION")
                pending.remove(name)?.onNext(Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)))
            }
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}

/** One permission's answer. */
data class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean = false)
