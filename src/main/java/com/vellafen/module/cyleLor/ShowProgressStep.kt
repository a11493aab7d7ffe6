/*
 * Runs DeleteWaitCoroutine in the fragment's view scope and resumes the suspended run with true
 * once the message and the one-second wait have finished.
 */
package com.vellafen.module.cyleLor

import app.clean.listeners.ImageCleanFragment
import com.framework.core.app.base.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class ShowProgressStep(private val cleanView: ImageCleanFragment) : StepRunner.Step() {

    override suspend fun run(): Any? = suspendCoroutine<Boolean> { cont ->
        val stepContinuation = StepRunner.StepContinuation(cont)
        cleanView.viewScope().launch {
            DeleteWaitCoroutine(cleanView).run()
            stepContinuation.resume(true)
        }
    }
}
