/*
 * Handles a click by putting the activity's loading dialog up in a state where an outside touch
 * cannot cancel it, then adds two steps, in order, to a StepRunner launched on the activity's
 * lifecycle scope. The first step dispatches one recycle job per visible item on the IO
 * dispatcher. The second returns to the main thread, dismisses the dialog, shows the confirm
 * fragment with a copy of the items, and notifies the task registry and EventBus. Each step
 * resumes its continuation with true once its work is done.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import core.gallery.log.LogHelper
import core.gallery.recycle.data.entity.RecycledMedia
import app.ui.dialog.RecycledConfirmFragment
import app.flags.BooleanFlag
import core.gallery.recycle.task.RecycleTask
import core.gallery.recycle.task.TaskDispatcher
import app.gallery.task.TaskRegistry
import core.gallery.recycle.task.impl.RecycleJob
import core.gallery.recycle.task.impl.RecycleMediaInfo
import app.ui.base2.DialogKeyListener
import core.lib.base.app.common.helper.StepRunner
import app.gallery.recycled.RecycledGalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Shows a non-cancelable loading dialog, then runs two steps: queue a recycle job for
 * every visible item, and open the confirm dialog while notifying listeners.
 */
class ProgressClickListener(
    val activity: RecycledGalleryActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Read once per click; both steps capture this same list.
        val visibleItems = RecycledGalleryActivity.getVisibleItems(activity)
        val message = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 109)
        activity.getLoadingDialog().setMessage(message)
        // Calls show only when the dialog is not already up, so repeated clicks reuse the open
        // dialog.
        if (!activity.getLoadingDialog().isShowing) {
            activity.getLoadingDialog().show()
        }
        activity.getLoadingDialog().setOnKeyListener(DialogKeyListener.INSTANCE)
        activity.getLoadingDialog().setCanceledOnTouchOutside(false)
        val scope = activity.lifecycleScope
        StepRunner(null).apply {
            val mActivity = activity
            add(object : StepRunner.StepBlock() {
                // suspendCoroutine keeps the step suspended until the coroutine launched below
                // calls resume.
                override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    LogHelper.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 12))
                    // Dispatch runs off the main thread with a new TaskDispatcher per item; with
                    // an empty list the loop is skipped and the step resumes at once.
                    mActivity.lifecycleScope.launch(Dispatchers.IO) {
                        for (visibleItem in visibleItems) {
                            val dispatcher = TaskDispatcher()
                            val mediaInfo = RecycleMediaInfo(visibleItem)
                            val params = RecycleTask.Params(mediaInfo.source)
                            dispatcher.dispatch(RecycleJob(params))
                        }
                        stepContinuation.resume(true)
                    }
                }
            })
            add(object : StepRunner.StepBlock() {
                override suspend fun execute() = suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // The dialog and fragment calls need the main thread.
                    mActivity.lifecycleScope.launch(Dispatchers.Main) {
                        if (mActivity.getLoadingDialog().isShowing) {
                            mActivity.getLoadingDialog().dismiss()
                        }
                        // Shallow copy, so the fragment holds its own list, separate from
                        // visibleItems.
                        val safeSizeList = ArrayList<RecycledMedia>()
                        safeSizeList.addAll(visibleItems)
                        RecycledConfirmFragment().apply {
                            setData(
                                safeSizeList,
                                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 255)
                            )
                            show(
                                mActivity.supportFragmentManager,
                                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 153)
                            )
                        }
                        // Listeners and EventBus subscribers are told only after the fragment's
                        // show call has been made.
                        TaskRegistry.get().updateListeners(visibleItems, true)
                        EventBus.getDefault().post(BooleanFlag(true))
                        stepContinuation.resume(true)
                    }
                }
            })
            // lifecycleScope ties the runner's execution to the activity's lifecycle, so it is
            // cancelled when the activity is destroyed.
            scope.launch { this@apply.execute() }
        }
    }
}
