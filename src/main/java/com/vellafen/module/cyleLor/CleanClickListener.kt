/*
 * Handles a click by reading the current selection from SelectionManager, storing a session value
 * picked by the view model's mode, and making the fragment non-cancelable. It then queues three
 * steps on a StepRunner, which a coroutine in the fragment's lifecycle scope executes. The steps
 * are added in this order: DeleteItemsStep with the selected items, ShowProgressStep, then an
 * inline step that resets the fragment's state.
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.clean.listeners.ImageCleanFragment
import app.selection.SelectionManager
import app.session.SessionStore
import com.framework.core.app.base.helper.StepRunner
import app.crypto.StringCipher as ByteStringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import oOOo0.oO000o0o.O0o0o

class CleanClickListener(private val cleanView: ImageCleanFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val selectionManager = SelectionManager.getInstance()
        val selectedItems = selectionManager.selectedItems

        // An empty selection returns before any session value is stored or the fragment is
        // changed.
        if (selectedItems.isEmpty()) {
            return
        }

        val viewModel = cleanView.viewModel
        val currentMode = viewModel.mode
        selectedItems.size.toString()
        val sessionType = O0o0o.oOoo0oOO(byteArrayOf(), 23)

        // Modes 2 and 4 each select their own value, and every other mode falls through to the
        // else branch.
        val sessionValue = when (currentMode) {
            2 ->
                ByteStringDecoder.decode(byteArrayOf(), 49)
            4 ->
                ByteStringDecoder.decode(byteArrayOf(), 245)
            else ->
                ByteStringDecoder.decode(byteArrayOf(), 198)
        }

        SessionStore.storeValue(sessionType, sessionValue)

        cleanView.showMessage(O0o0o.oOoo0oOO(byteArrayOf(), 61))
        cleanView.setCancelable(false)

        val scope = cleanView.lifecycleScope
        val stepRunner = StepRunner(null)

        stepRunner.addStep(DeleteItemsStep(cleanView, selectedItems))
        stepRunner.addStep(ShowProgressStep(cleanView))
        stepRunner.addStep(object : StepRunner.Step() {
            override suspend fun run(): Any? = suspendCoroutine<Boolean> { cont ->
                val stepContinuation = StepRunner.StepContinuation(cont)
                cleanView.resetState()
                stepContinuation.resume(true)
            }
        })

        scope.launch {
            StepRunnerCoroutine(stepRunner).run()
        }
    }
}
