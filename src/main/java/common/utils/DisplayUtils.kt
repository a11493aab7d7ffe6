package common.utils

/** The display helper under the name the seek bar imports. */
typealias DisplayUtils = tools.display.DisplayUtils
