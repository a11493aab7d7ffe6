package com.common.library.mvvm.util.log

/** The photo pages' log is the app's tagged logger. */
typealias Logger = app.logging.AdEventLogger
