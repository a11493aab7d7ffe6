/*
 * Suspending wrapper that calls execute on the given StepRunner.
 */
package com.vellafen.module.cyleLor

import com.framework.core.app.base.helper.StepRunner

class StepRunnerCoroutine(private val step: StepRunner) {

    suspend fun run() {
        step.execute()
    }
}
