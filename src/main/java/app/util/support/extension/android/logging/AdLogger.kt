package app.util.support.extension.android.logging

typealias AdLogger = app.util.coroutine.CoroutineUtils
