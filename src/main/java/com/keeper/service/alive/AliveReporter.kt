package com.keeper.service.alive

import app.diagnostics.util.AnalyticsDispatcher

/** Reports a step of the alive chain (AliveStWork) as an analytics event named by the step. */
object AliveReporter {
    @JvmStatic
    fun report(message: String) = AnalyticsDispatcher.logEvent(message)
}
