package com.dn.vi.app.base.helper

/** The plaque's step runner: the pop-up pages' TaskRunner. */
typealias StepRunner = app.base.lib.core.ui.runner.TaskRunner
