package app.common.util

typealias AdLogger = app.util.coroutine.CoroutineUtils
