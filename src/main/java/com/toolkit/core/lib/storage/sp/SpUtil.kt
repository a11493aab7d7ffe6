package com.toolkit.core.lib.storage.sp

/** The app's preferences under the toolbox's name. */
typealias SpUtil = app.storage.PrefsStore
