package app.camera.feature.data.report

/** The camera's event report under the name the camera home's start action imports. */
typealias EventReporter = app.camera.module.common.report.EventReporter
