package app.clean.oneKeyClean

/** The one-tap garbage clean's landing content in the restricted mode: the report page with the next scene to open. */
typealias OneKeyCleanFragment = LandingContentReportFragment
