package com.base.lib.common.log.util

// The app's tagged logger under the name the news page launcher imports.
typealias Logger = app.logging.AdEventLogger
