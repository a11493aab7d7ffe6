package app.camera.module.common.report

/** The app's event report in the one-argument form the camera's permission handler calls. */
class EventReporter private constructor() {
    fun report(event: String) = app.home.report.EventReporter.report(event, "")

    companion object {
        private val instance = EventReporter()

        fun getInstance(): EventReporter = instance

        fun report(event: String) = instance.report(event)
    }
}
