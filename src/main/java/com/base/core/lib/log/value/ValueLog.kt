package com.base.core.lib.log.value

typealias ValueLog = app.logging.AdEventLogger
