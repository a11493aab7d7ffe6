package app.clean.report

typealias ReportUtils = app.home.report.EventReporter
