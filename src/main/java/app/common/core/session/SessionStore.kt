package app.common.core.session

/** The background processes under the name the battery pop-up's step (NewsTabResetAction) uses. */
typealias SessionStore = app.process.ProcessUtils
