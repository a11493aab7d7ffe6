package lib.feature.scenes.module.tools.notify.access.common.ui.dialog.permission

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.umvandroiduq.ptctsalloy.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.delay
import lib.feature.scenes.module.tools.notify.access.common.util.checker.NotifyChecker

/** Asks the user to give notification access; [showForResult] emits true on OK, false when dismissed otherwise. */
class NotifyPermissionDialog : DialogFragment() {

    private var result = PublishSubject.create<Boolean>()

    private var answered = false

    fun showForResult(manager: FragmentManager, tag: String): Observable<Boolean> {
        result = PublishSubject.create()
        answered = false
        show(manager, tag)
        return result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.notify_permission_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> answer(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(false) }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        answer(false)
    }

    private fun answer(value: Boolean) {
        if (answered) return
        answered = true
        result.onNext(value)
        result.onComplete()
    }
}

/** Waits while the user is in the settings page; once access is given, brings [activity] back to the front. */
suspend fun waitForNotifyAccess(activity: Activity) {
    while (!activity.isFinishing && !NotifyChecker.isEnabled(activity)) delay(500L)
    if (!activity.isFinishing) {
        activity.startActivity(Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
