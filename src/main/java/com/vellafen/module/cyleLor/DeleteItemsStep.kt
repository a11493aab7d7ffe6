/*
 * Wraps DeleteItemsCoroutine as a StepRunner step. Run suspends while that work runs on the IO
 * dispatcher in the fragment's view scope, then resumes with true.
 */
package com.vellafen.module.cyleLor

import app.clean.listeners.ImageCleanFragment
import com.app.model.cleanup.CleanupItem
import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteItemsStep(
    private val cleanView: ImageCleanFragment,
    private val items: ArrayList<CleanupItem>
) : StepRunner.Step() {

    override suspend fun run(): Any? = suspendCoroutine<Boolean> { cont ->
        val stepContinuation = StepRunner.StepContinuation(cont)
        cleanView.viewScope().launch(Dispatchers.IO) {
            DeleteItemsCoroutine(items).run()
            // If the coroutine throws or is cancelled, this line is skipped and run stays
            // suspended.
            stepContinuation.resume(true)
        }
    }
}
