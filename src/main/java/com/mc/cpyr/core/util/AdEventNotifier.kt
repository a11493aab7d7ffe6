package com.mc.cpyr.core.util

typealias AdEventNotifier = app.dialog.ad.report.AdReporter
