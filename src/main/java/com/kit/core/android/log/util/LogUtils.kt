package com.kit.core.android.log.util

typealias LogUtils = app.logging.AdEventLogger
