package lib.log.core.util

/** The app's log under the dust page's name. */
typealias LogUtils = app.log2.LogUtil
