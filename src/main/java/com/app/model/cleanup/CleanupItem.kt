package com.app.model.cleanup

typealias CleanupItem = app.download.model.Track
