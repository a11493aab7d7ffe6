/*
 * Requests Android runtime permissions through RxPermissions and reports a single Boolean outcome
 * to the caller's log listener. It can also chain two rationale dialogs on the main thread. The
 * public requestPermissions handles the early exits first. It then pulls one specific permission
 * out of the array and asks for it on its own. The rest go to the private overload, which makes
 * the grouped request, reports an event and writes a stored flag. A stored Boolean combined with
 * the screen being off can skip the request entirely.
 */
package app.permission.request

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ads.sdk.core.log.util.AdLogger
import app.common.callback.Listener
import app.permission.dialog.rationale.AccessibleRationaleDialogFragment
import app.permission.dialog.rationale.AskRationaleDialogFragment
import base.platform.core.EventReporter
import base.platform.core.system.ScreenState
import com.tbruyelle.rxpermissions3.RxPermissions
import app.crypto.StringCipher as Decryptor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kit.common.core.launch.track.Launcher
import kit.common.core.storage.kv.KeyValueStore
import ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0

object PermissionRequester {

    @JvmField
    var requestCount: Int = 0

    init {
        Decryptor.decrypt(byteArrayOf(), 207)
    }

    /**
     * allowNextStep gets true when the separated permission was asked first and false otherwise.
     * It is never called on the two early returns, so only log is guaranteed to fire.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        allowNextStep: Listener<Boolean>,
        log: Listener<Boolean>
    ) {
        // 记录权限申请
        launcher.acquire(Decryptor.decrypt(byteArrayOf(), 153))

        // 没有需要申请的权限
        if (permissions.isEmpty()) {
            log.accept(true)
            return
        }

        // When the screen is off and a stored flag is set, success is reported without showing any
        // dialog. If that flag is false or missing, the request goes ahead.
        if (ScreenState.isScreenOff() && KeyValueStore.getBoolean(Decryptor.decrypt(byteArrayOf(), 131), false)) {
            log.accept(true)
            return
        }

        val requestDialog = RxPermissions(activity)

        // 过滤掉该特定权限，并记录是否出现过
        var hasInvalidPermission = false
        // For example, with [A, X, B] where X equals the decrypted name, the result is [A, B] and
        // hasInvalidPermission becomes true. Every duplicate of X is removed as well.
        val filterInvalidPermissions = permissions.filter {
            val keep = it != Decryptor.decrypt(byteArrayOf(), 35)
            if (!keep) {
                hasInvalidPermission = true
            }
            keep
        }.toTypedArray()

        // 上报事件
        EventReporter.report(
            Decryptor.decrypt(byteArrayOf(), 103),
            AdLogger.paramsOf(Decryptor.decrypt(byteArrayOf(), 174) to o000ooo0.oOOO0(byteArrayOf(), 136))
        )

        if (hasInvalidPermission) {
            // 先单独申请一次，无论完成还是出错都继续申请其余权限
            requestDialog.request(Decryptor.decrypt(byteArrayOf(), 107))
                .doOnComplete {
                    // The completion and error handlers are identical, so the remaining
                    // permissions are requested whatever the separate request does.
                    allowNextStep.accept(true)
                    requestPermissions(requestDialog, filterInvalidPermissions, log)
                }
                .doOnError {
                    allowNextStep.accept(true)
                    requestPermissions(requestDialog, filterInvalidPermissions, log)
                }
                .subscribe()
        } else {
            allowNextStep.accept(false)
            requestPermissions(requestDialog, filterInvalidPermissions, log)
        }
    }

    /**
     * RxPermissions emits one Boolean per call to request, and it is true only when every
     * permission in the group is granted. The caller therefore receives one combined answer.
     */
    private fun requestPermissions(
        requestDialog: RxPermissions,
        permissions: Array<String>,
        log: Listener<Boolean>
    ) {
        // This path is reached when the input held only the separated permission. The flag is
        // stored as true and success is reported without another dialog.
        if (permissions.isEmpty()) {
            EventReporter.report(
                Decryptor.decrypt(byteArrayOf(), 93),
                AdLogger.paramsOf(Decryptor.decrypt(byteArrayOf(), 230) to o000ooo0.oOOO0(byteArrayOf(), 170))
            )
            KeyValueStore.putBoolean(o000ooo0.oOOO0(byteArrayOf(), 60), true)
            log.accept(true)
            return
        }
        // On error the flag is stored as false. On a result it is stored as true whether or not
        // access was granted.
        requestDialog.request(*permissions)
            .subscribeBy(
                onError = {
                    EventReporter.report(
                        o000ooo0.oOOO0(byteArrayOf(), 251),
                        AdLogger.paramsOf(Decryptor.decrypt(byteArrayOf(), 79) to o000ooo0.oOOO0(byteArrayOf(), 17))
                    )
                    KeyValueStore.putBoolean(o000ooo0.oOOO0(byteArrayOf(), 15), false)
                    log.accept(false)
                },
                onNext = { granted ->
                    EventReporter.report(
                        Decryptor.decrypt(byteArrayOf(), 49),
                        AdLogger.paramsOf(Decryptor.decrypt(byteArrayOf(), 124) to o000ooo0.oOOO0(byteArrayOf(), 69))
                    )
                    // 无论是否授予，都记录为已申请
                    KeyValueStore.putBoolean(o000ooo0.oOOO0(byteArrayOf(), 27), true)
                    log.accept(granted)
                }
            )
    }

    /**
     * Shows the first rationale dialog and shows the second one only if the first is not closed
     * with RESULT_OK. Confirming the first gives true. Otherwise log gets true only when the
     * second is confirmed and the activity is not finishing.
     */
    fun askRationale(activity: FragmentActivity, log: Listener<Boolean>) {
        val dialog = AskRationaleDialogFragment()
        dialog.arguments = Bundle()
        dialog.showForResult(activity.supportFragmentManager, o000ooo0.oOOO0(byteArrayOf(), 12))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { resultCode ->
                if (resultCode != Activity.RESULT_OK) {
                    // 未确认时再展示第二个说明弹窗
                    val accessibleDialog = AccessibleRationaleDialogFragment()
                    accessibleDialog.arguments = Bundle()
                    accessibleDialog.showForResult(activity.supportFragmentManager, o000ooo0.oOOO0(byteArrayOf(), 147))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { accessibleResult ->
                            log.accept(accessibleResult == Activity.RESULT_OK && !activity.isFinishing)
                        })
                } else {
                    log.accept(true)
                }
            })
    }

    /**
     * The custom getter has no backing field, so each access calls Launcher.get again.
     */
    val launcher: Launcher.Session
        get() = Launcher.get(o000ooo0.oOOO0(byteArrayOf(), 13))

}
