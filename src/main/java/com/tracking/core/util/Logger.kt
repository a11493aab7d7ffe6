package com.tracking.core.util

/** The ad event log under the name the gallery picker imports. */
typealias Logger = app.logging.AdEventLogger
