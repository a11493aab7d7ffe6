package app.dialog.ad.report

import app.ui.feedback.ModelTracker

/** A reward dialog's ad has shown: the game's reward state is reported (ModelTracker). */
object AdReporter {
    fun report() = ModelTracker.reportState()

    fun notifyEvent() = report()

    fun handleAdStatus() = report()
}
