package util.display

typealias DisplayUtils = tools.display.DisplayUtils
