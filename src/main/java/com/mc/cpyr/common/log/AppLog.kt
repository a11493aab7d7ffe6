package com.mc.cpyr.common.log

/** The app's log under the name the gallery picker imports. */
typealias AppLog = app.log4.AppLog
