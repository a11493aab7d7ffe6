package com.common.ktx.step.util.ext

import app.base.lib.core.ui.runner.TaskRunner
import kotlin.coroutines.Continuation

/** Adds [step] to [runner] for [owner] (the page whose steps they are). */
fun addStep(owner: Any, runner: TaskRunner, step: (Continuation<Boolean>) -> Unit) = runner.add(step)
