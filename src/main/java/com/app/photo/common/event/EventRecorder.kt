package com.app.photo.common.event

typealias EventRecorder = app.diagnostics.util.AnalyticsDispatcher
