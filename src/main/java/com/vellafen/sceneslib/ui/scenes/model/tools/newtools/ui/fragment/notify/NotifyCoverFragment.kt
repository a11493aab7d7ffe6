/*
 * A fragment that gates a notification-listener feature on the user granting notification access.
 * On setup it toggles the listener service component off and on, then swaps itself for
 * NotifyContentFragment if access is already on. Otherwise its button opens a permission dialog.
 * If access is still missing after the dialog, it opens a settings screen, sets waitingForSettings
 * and starts waitForNotifyAccess in a coroutine. onResume reads that flag: if access is still off
 * on return, it reports a denial and finishes the activity.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import coroutine.context.CoroutineContexts
import lib.ad.sdk.core.log.helper.AdLogger
import app.di.mmkv.AppComponentHolder as AppComponents
import lib.base.core.app.common.foundation.BaseBindingFragment
import lib.feature.common.callback.Listener
import lib.feature.permission.report.PermissionReporter
import lib.feature.scenes.analytics.EventReporter
import lib.feature.scenes.databinding.NotifyFragmentCoverBinding
import lib.feature.scenes.module.tools.notify.access.common.ui.dialog.permission.NotifyPermissionDialog
import lib.feature.scenes.module.tools.notify.access.common.ui.dialog.permission.waitForNotifyAccess
import lib.feature.scenes.module.tools.notify.access.common.util.checker.NotifyChecker
import notify.listener.service.NotifyListenerService
import rxsupport.observable.ext.subscribe.observeResult

@Route(path = "/new_tools/notify/cover")
class NotifyCoverFragment : BaseBindingFragment() {
    /**
     * Set only once the user has been sent to settings. onResume clears it only when access is
     * still off, so the denial is reported at most once per detour.
     */
    var waitingForSettings: Boolean = false

    private object ViewModelInitializer : Function0<NotifyPermissionDialog> {
        override fun invoke(): NotifyPermissionDialog {
            return NotifyPermissionDialog()
        }
    }

    /**
     * Despite its name this holds the permission dialog, built through ViewModelInitializer and
     * AdLogger.lazyOf. Its showForResult drives the button flow.
     */
    private val viewModel: NotifyPermissionDialog by AdLogger.lazyOf(ViewModelInitializer)

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun initViews() {
        val context = requireContext()
        // Disable and then re-enable the notification listener component
        context.packageManager.apply {
            // The disable call comes first and the enable call last, so the component always ends
            // up enabled. DONT_KILL_APP keeps the process running through both state changes.
            setComponentEnabledSetting(ComponentName(context, NotifyListenerService::class.java), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
            setComponentEnabledSetting(ComponentName(context, NotifyListenerService::class.java), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        }
        // Access is already granted, so the cover is skipped at once.
        if (NotifyChecker.isEnabled(AppComponents.baseAppComponent.context())) {
            showContentFragment()
        }
        (binding as NotifyFragmentCoverBinding).notifyButton.setOnClickListener {
            AdLogger.with(this).execute {
                // The callback checks access again instead of trusting the dialog's result, so a
                // grant made elsewhere still counts.
                viewModel.showForResult(childFragmentManager, ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0.o000ooo0.o000ooo0(byteArrayOf(), 25)).observeResult(onNext = {
                    if (NotifyChecker.isEnabled(AppComponents.baseAppComponent.context())) {
                        showContentFragment()
                    } else {
                        val context = AppComponents.baseAppComponent.context()
                        try {
                            // The start goes through the application context, not an activity,
                            // which is why FLAG_ACTIVITY_NEW_TASK is added.
                            Intent(ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0.o000ooo0.o000ooo0(byteArrayOf(), 245)).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.run { context.startActivity(this) }
                        } catch (e: ActivityNotFoundException) {
                            try {
                                // Fallback when no activity matches the action: an explicit
                                // component with one extra.
                                Intent().apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    component = ComponentName(
                                        ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 166),
                                        ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 103)
                                    )
                                    putExtra(
                                        ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 60),
                                        ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 74)
                                    )
                                }.run { context.startActivity(this) }
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                                // Both launches failed, so the user gets only a short toast.
                                Toast.makeText(context, ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 85), Toast.LENGTH_SHORT).show()
                                e.printStackTrace()
                            }
                        }.run {
                            // This block runs after the try/catch whichever branch completed. The
                            // flag is set before waiting begins, so the next onResume treats the
                            // return as coming from settings.
                            waitingForSettings = true
                            AdLogger.launch(launchScope(), CoroutineContexts.launchContext, block = {
                                waitForNotifyAccess(requireActivity())
                            })
                        }
                    }
                })
            }
        }
    }

    override fun clearState() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        containerView: ViewGroup?
    ): ViewDataBinding = NotifyFragmentCoverBinding.inflate(inflater, containerView, false)

    override fun onResume() {
        super.onResume()
        // Ordinary resumes skip this check; it runs only after the settings detour.
        if (waitingForSettings) {
            // Notification access is still off after coming back from the settings page
            if (!NotifyChecker.isEnabled(AppComponents.baseAppComponent.context())) {
                waitingForSettings = false
                // requireActivity throws when the fragment is detached, hence the isAdded guard.
                if (isAdded) {
                    EventReporter.onEvent(
                        ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 67),
                        ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0.oOOO0(byteArrayOf(), 184)
                    )
                    // The argument is the same helper value used as the settings intent action.
                    PermissionReporter.reportDenied(ooO0oo0.Oooo0.oO000o0o.o000ooo0.o000ooo0.o000ooo0.o000ooo0(byteArrayOf(), 245))
                    requireActivity().finish()
                }
            }
        }
    }

    fun showContentFragment() {
        // parentFragmentManager throws when the fragment is detached, so a late call from the
        // dialog callback does nothing. The fragment's own id names the container, and the
        // Listener passed in ignores its value.
        if (isAdded) {
            // the list page takes the cover's place in its container
            parentFragmentManager.beginTransaction().replace(id, NotifyContentFragment.newInstances(Listener<Boolean> { })).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
