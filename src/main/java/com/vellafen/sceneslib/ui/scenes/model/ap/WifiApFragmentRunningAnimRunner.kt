package com.vellafen.sceneslib.ui.scenes.model.ap

import app.foundation.common.base.helper.step.StepRunner

// Coroutine body that StepRunner.runner launches for the running animation.
internal suspend fun runStep(stepRunner: StepRunner) {
    stepRunner.doMainWork()
}
