package com.app.base.util

/** The app's context holder under the name the recycle bin's worker imports. */
typealias AppContext = app.storage.AppContext
