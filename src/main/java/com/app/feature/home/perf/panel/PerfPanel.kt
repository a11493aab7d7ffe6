package com.app.feature.home.perf.panel

/** The online config's manager under the console's name (getInstance, load). */
internal typealias PerfPanel = app.online.config.SessionManager
